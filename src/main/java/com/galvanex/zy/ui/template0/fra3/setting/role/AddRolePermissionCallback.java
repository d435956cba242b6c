/*
 * Receives the role-creation form and replaces the contents of AddRoleActivity's permissionAdapter
 * with its permission list. It relies on the adapter having been created before the request was
 * subscribed.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Context;

import com.galvanex.zy.entity.fra3.PermissionResult;
import com.ma32767.common.rx.ResultObserver;

class AddRolePermissionCallback extends ResultObserver<PermissionResult> {

    final AddRoleActivity activity;

    AddRolePermissionCallback(AddRoleActivity activity, boolean isShowDialog, Context context) {
        super(isShowDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(PermissionResult response) {
        activity.permissionAdapter.replaceAll(response.getPerm_list());
    }
}
