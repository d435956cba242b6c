/*
 * Opens AddBankCardActivity when a menu item on the owner identification list is tapped, using the
 * list activity's activity field, and returns true so the tap counts as handled.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.MenuItem;

class AddBankCardMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  final OwnerIdentificationListActivity activity;

  AddBankCardMenuItemClickListener(OwnerIdentificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    AddBankCardActivity.launch(activity.activity);
    return true;
  }
}
