/*
 * Fills the service detail screen from its result: banner images, detail fields, and the link URL.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.ma32767.common.rx.ResultObserver;

import java.util.Arrays;

class GroupServiceDetailLoadCallback extends ResultObserver<GroupServiceResult> {

    final GroupServiceDetailActivity0 activity;

    GroupServiceDetailLoadCallback(GroupServiceDetailActivity0 activity, boolean showDialog, Context context) {
        super(showDialog, context);
        this.activity=activity;
    }

    @Override
    protected void onSuccess(GroupServiceResult result) {
        //横幅
        activity.showBanner(Arrays.asList(result.getService_data().getPics().split("\\|")));
        //信息
        activity.bindDetail(result.getService_data());
        //H5内容
        activity.linkUrl=result.getData().getService_url();
    }
}
