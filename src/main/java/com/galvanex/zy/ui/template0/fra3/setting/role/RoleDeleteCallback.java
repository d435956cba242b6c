/*
 * After a successful delete request, it calls the adapter's c with selectedPosition, the row that
 * RoleItemAdapter recorded before sending the request.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class RoleDeleteCallback extends ResultObserver<CommonResult> {

    final RoleItemAdapter adapter;

    RoleDeleteCallback(RoleItemAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(CommonResult response) {
        adapter.c(adapter.selectedPosition);
    }
}
