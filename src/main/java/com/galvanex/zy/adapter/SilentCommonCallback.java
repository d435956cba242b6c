/*
 * Result handler for MessageAdapter requests whose success needs no reaction. onSuccess is empty,
 * and every other case stays with ResultObserver.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class SilentCommonCallback extends ResultObserver<CommonResult> {
    final MessageAdapter owner;

    SilentCommonCallback(MessageAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onSuccess(CommonResult result) {

    }
}
