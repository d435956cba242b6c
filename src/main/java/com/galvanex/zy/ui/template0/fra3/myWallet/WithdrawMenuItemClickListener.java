/*
 * Menu item handler on the withdraw screen that opens the record list.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.MenuItem;

class WithdrawMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    final WithdrawActivity activity;

    WithdrawMenuItemClickListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        RecordListActivity.start(activity.activity);
        // Returning true marks the menu click as handled.
        return true;
    }
}
