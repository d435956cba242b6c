/*
 * Receives the role list requested in EditOrLookUserActivity.preInit and stores it in roleList,
 * which showRoleDialog reads. Until this succeeds, roleList stays null and the role picker does
 * nothing.
 */
package com.galvanex.zy.ui.template0.fra3.setting.user;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.ma32767.common.rx.ResultObserver;

class RoleListCallback extends ResultObserver<CommonListResult<RoleItem>> {
    final EditOrLookUserActivity activity;

    RoleListCallback(EditOrLookUserActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<RoleItem> t) {

        activity.roleList = t.getList();

    }
}
