package com.galvanex.zy.ui.template0.fra3.myWallet;

import h.d.b_2;

/**
 * Event callback that ignores its Void payload and reloads the list through the activity's list
 * listener.
 */
class OwnerIdentificationRefreshListener implements b_2<Void> {
  final OwnerIdentificationListActivity activity;

  OwnerIdentificationRefreshListener(OwnerIdentificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Void unused) {
    activity.listListener.refresh();
  }
}
