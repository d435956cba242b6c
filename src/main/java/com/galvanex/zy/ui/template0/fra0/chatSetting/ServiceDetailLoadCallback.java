/*
 * Takes a successful group service detail result and fills the activity with banner images, detail
 * fields and the activity's linkUrl field.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.fra0.GroupServiceResult;
import com.ma32767.common.rx.ResultObserver;

import java.util.Arrays;

class ServiceDetailLoadCallback extends ResultObserver<GroupServiceResult> {

    final GroupServiceDetailActivity1 activity;

    ServiceDetailLoadCallback(GroupServiceDetailActivity1 activity, boolean showLoadingDialog, Context context) {
        super(showLoadingDialog, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(GroupServiceResult result) {
        // Pics is one string of image entries separated by a literal pipe. The pipe is escaped
        // because split takes a regular expression, so "a|b" yields [a, b].
        activity.showBanner(Arrays.asList(result.getService_data().getPics().split("\\|")));
        activity.bindDetail(result.getService_data());

        // The link is read from getData, not from the service data used above.
        activity.linkUrl = result.getData().getService_url();
    }
}
