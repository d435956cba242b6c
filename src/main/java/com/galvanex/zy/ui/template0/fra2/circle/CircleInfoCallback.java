/*
 * Handles the circle info response: loads the returned cover into the header background, refreshes
 * avatar and nickname from the session cache, and writes Integer.MAX_VALUE to circle_cache, which
 * CircleActivity.preInitHook passes to getCacheControl on the next load.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.CircleItem;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.glideUtil.GlideLoader;

class CircleInfoCallback extends ResultObserver<CommonDataResult<CircleItem>> {

    final CircleActivity activity;

    CircleInfoCallback(CircleActivity activity, boolean loading, Context context) {
        super(loading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<CircleItem> data) {
        CircleItem circleItem = data.getData();
        GlideLoader.loadWithPlaceholder(activity.activity, activity.bgView, circleItem.getCover());
        activity.refreshUserInfo();
        SPOUtils.setSharedIntData("circle_cache",Integer.MAX_VALUE);
    }


}
