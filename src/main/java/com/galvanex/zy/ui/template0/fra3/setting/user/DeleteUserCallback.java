/*
 * Handles the response of the delete-user request that UserManageAdapter starts. On success it
 * passes the adapter's selectedPosition, set when the delete button was tapped, to the adapter's
 * c.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class DeleteUserCallback extends ResultObserver<CommonResult> {
    final UserManageAdapter adapter;

    DeleteUserCallback(UserManageAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(CommonResult t) {

        adapter.c(adapter.selectedPosition);

    }
}
