/*
 * Reacts to items in the bank card list of OwnerIdentificationListActivity; a() always returns
 * false with no effect, and only b() can act on the item.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.BankCardItem;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

class BankCardItemClickListener implements i<BankCardItem> {
  final OwnerIdentificationListActivity activity;

  BankCardItemClickListener(OwnerIdentificationListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean a(ViewGroup parent, View view, BankCardItem item, int position) {
    return false;
  }

  @Override
  public void b(ViewGroup parent, View view, BankCardItem item, int position) {
    // Only ownerId -2 has an effect: the item is posted under the key "select_bank_card" through
    // the activity's progressHelper and then the activity is finished; -1 and every other value do
    // nothing.
    if (activity.ownerId != -1) {
      if (activity.ownerId == -2) {
        ((BaseActivity) activity).progressHelper.post("select_bank_card", item);
        ActivityUtil.finish(activity.activity);
      }
    }
  }
}
