/*
 * Observer for the request started by MyWorkAdapter.deleteItem. On success it calls adapter.c with
 * adapter.position, the index stored when the delete icon was tapped.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;

class DeleteCallback extends com.ma32767.common.rx.ResultObserver<CommonResult> {
    final MyWorkAdapter adapter;

    DeleteCallback(MyWorkAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        adapter.c(adapter.position);
    }
}
