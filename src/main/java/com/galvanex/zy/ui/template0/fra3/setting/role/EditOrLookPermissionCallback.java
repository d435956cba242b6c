/*
 * Fills EditOrLookRoleActivity from the role-edit response: the role's name goes into etRoleName,
 * and the permission list replaces permissionAdapter's contents. Both fields must exist before the
 * response arrives, and initView's order ensures this.
 */
package com.galvanex.zy.ui.template0.fra3.setting.role;

import android.content.Context;

import com.galvanex.zy.entity.fra3.PermissionResult;
import com.ma32767.common.rx.ResultObserver;

class EditOrLookPermissionCallback extends ResultObserver<PermissionResult> {

    final EditOrLookRoleActivity activity;

    EditOrLookPermissionCallback(EditOrLookRoleActivity activity, boolean isShowDialog, Context context) {
        super(isShowDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(PermissionResult response) {
        activity.etRoleName.setText(response.getData().getName());
        activity.permissionAdapter.replaceAll(response.getPerm_list());
    }
}
