/*
 * Reloads the owner identification list on each Void event received by calling refresh() on the
 * activity's listener.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import rx.functions.Action1;

class OwnerIdentificationRefreshListener implements Action1<Void> {
  final OwnerIdentificationListActivity activity;

  OwnerIdentificationRefreshListener(OwnerIdentificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Void unused) {
    activity.listener.refresh();
  }
}
