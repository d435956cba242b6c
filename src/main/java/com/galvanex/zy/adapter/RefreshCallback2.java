/*
 * On a successful result, it calls c on the CollectionAdapter with the shared position field,
 * which the swipe-select listeners set before favoriteItem; the field is read only when the result
 * arrives.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class RefreshCallback2 extends ResultObserver<CommonResult> {

    final CollectionAdapter owner;

    RefreshCallback2(CollectionAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        owner.c(owner.position);
    }
}
