/*
 * Observer for the subsidize list request that feeds a successful result into the screen's
 * adapter. The boolean and context go unchanged to ResultObserver.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.SubsidizeItem;
import com.ma32767.common.rx.ResultObserver;

class SubsidizeListCallback extends ResultObserver<CommonListResult<SubsidizeItem>> {
  final SubsidizeProjectActivity activity;

  SubsidizeListCallback(SubsidizeProjectActivity projectActivity, boolean b, Context context) {
    super(b, context);
    activity = projectActivity;
  }

  @Override
  protected void onSuccess(CommonListResult<SubsidizeItem> result) {
    // Only the result's list is passed on, to the adapter's a method. Other fields of the result
    // are ignored here.
    activity.adapter.a(result.getList());
  }
}
