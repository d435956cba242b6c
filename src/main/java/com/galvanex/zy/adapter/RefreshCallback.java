/*
 * Result handler for RoleAdapter's role request. On success it calls the adapter's c with the
 * adapter's position field, as that field stands when the reply arrives.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class RefreshCallback extends ResultObserver<CommonResult> {
    final RoleAdapter owner;

    RefreshCallback(RoleAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        owner.c(owner.position);
    }
}
