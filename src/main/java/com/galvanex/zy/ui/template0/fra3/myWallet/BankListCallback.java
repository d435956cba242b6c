/*
 * Receives the bank list response and copies it into AddBankCardActivity, keeping the item list
 * and a parallel array of names that BankPickerConfirmListener indexes by wheel position.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.BankItem;
import com.ma32767.common.rx.ResultObserver;

class BankListCallback extends ResultObserver<CommonListResult<BankItem>> {
  final AddBankCardActivity activity;

  BankListCallback(AddBankCardActivity activity, boolean showLoading, Context context) {
    super(showLoading, context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonListResult<BankItem> result) {
    // A null result, null list or empty list returns early, so any earlier bankList and bankNames
    // stay as they were.
    if (result == null || result.getList() == null || result.getList().size() == 0) return;
    activity.bankList = result.getList();
    activity.bankNames = new String[activity.bankList.size()];
    for (int i = 0; i < activity.bankList.size(); i++) {
      activity.bankNames[i] = activity.bankList.get(i).getName();
    }
  }
}
