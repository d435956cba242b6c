/*
 * Reports a successful CommonResult request back to a MomentAdapter by calling its a method with
 * the adapter's own position field, which is read when the result arrives.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

/** MomentAdapter. */
class AcceptCallback extends ResultObserver<CommonResult> {
  AcceptCallback(MomentAdapter that, Context ctx) {
    super(ctx);
    owner = that;
  }
  
  final MomentAdapter owner;

  @Override 
  protected void onSuccess(CommonResult result) {
    owner.a(owner.position); 
  }
}
