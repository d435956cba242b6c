/*
 * On a successful commit, posts the "ownerIdentificationCommit" key through the activity's
 * progressHelper and then closes the activity with the keyboard hidden.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class CommitCallback extends ResultObserver<CommonResult> {
  final AddBankCardActivity activity;

  CommitCallback(AddBankCardActivity activity, boolean showLoading, Context context, String error) {
    super(showLoading, context, error);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonResult result) {
    ((BaseActivity) activity).progressHelper.post("ownerIdentificationCommit", null);
    ActivityUtil.finishAndHideKeybord(activity.activity);
  }
}
