/*
 * Observer for the create-chat request sent by BuildOrganizationActivity.preInit; on success it
 * ignores the returned BuildGroupResult and closes the screen with
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra1.organization;

import android.content.Context;

import com.galvanex.zy.entity.fra1.BuildGroupResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class BuildOrgCallback extends ResultObserver<BuildGroupResult> {
    final BuildOrganizationActivity activity;

    BuildOrgCallback(BuildOrganizationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(BuildGroupResult result) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
