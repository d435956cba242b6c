/*
 * Closes the record list with ActivityUtil.finish; unlike the recharge and withdraw close
 * listeners, it does not hide the keyboard.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class RecordListCloseListener implements View.OnClickListener {
    final RecordListActivity activity;

    RecordListCloseListener(RecordListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(this.activity.activity);
    }
}
