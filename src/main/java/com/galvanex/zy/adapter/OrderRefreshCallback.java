/*
 * On a successful request, calls the owning OrderAdapter's c with its selectedPosition, which is
 * read when the result arrives rather than when the request was sent.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

/** OrderAdapter. */
class OrderRefreshCallback extends ResultObserver<CommonResult> {
  OrderRefreshCallback(OrderAdapter that, Context ctx) {
    super(ctx);
    owner = that;
  }
  
  final OrderAdapter owner;

  @Override 
  protected void onSuccess(CommonResult result) {
    owner.c(owner.selectedPosition);
  }
}
