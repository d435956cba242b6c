/*
 * Runs after the server accepts a new cover URL: shows that URL in the header background and sets
 * circle_cache to 0, so CircleActivity.preInitHook passes 0 instead of Integer.MAX_VALUE to
 * getCacheControl on its next info request.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.glideUtil.GlideLoader;

class CoverUpdateCallback extends ResultObserver<CommonResult> {

    final CircleActivity activity;
    final String coverUrl;

    CoverUpdateCallback(CircleActivity activity, Context context, String coverUrl) {
        super(context);
        this.activity = activity;
        this.coverUrl = coverUrl;
    }

    @Override
    protected void onSuccess(CommonResult data) {
        GlideLoader.loadWithPlaceholder(activity.activity, activity.bgView, coverUrl);
        SPOUtils.setSharedIntData("circle_cache",0);
    }

}
