/*
 * Result observer for the role list request in AddCompanyDataActivity. On success it stores the
 * returned list in the activity's roles field, which lets the role wheel dialog open.
 */
package com.galvanex.zy.ui.template0.fra3.setting.company;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra5.RoleItem;
import com.ma32767.common.rx.ResultObserver;

class RoleListCallback extends ResultObserver<CommonListResult<RoleItem>> {
    final AddCompanyDataActivity activity;

    RoleListCallback(AddCompanyDataActivity activity, boolean b, Context context) {
        super(b, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<RoleItem> roleItemCommonListResult) {
        this.activity.roles = roleItemCommonListResult.getList();
    }
}
