/*
 * Closes CardDetailActivity3 once the save request reports success; only onSuccess is overridden,
 * so every other outcome is left to ResultObserver.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class CardDetail3SaveCallback extends ResultObserver<CommonResult> {
  final CardDetailActivity3 activity;

  CardDetail3SaveCallback(CardDetailActivity3 activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonResult model) {
    ActivityUtil.finish(activity.activity);
  }
}
