/*
 * Turns a banner list response into the list of cover strings that CourseActivity's bannerHelper
 * shows. It keeps the response order and drops every other banner field.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.BannerItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;
import java.util.List;

class CourseBannerCallback extends ResultObserver<CommonListResult<BannerItem>> {

    final CourseActivity activity;

    CourseBannerCallback(CourseActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<BannerItem> result) {
        List<String> cover = new ArrayList<>();
        // Each item adds exactly one entry. For example, three banners give a three-element list
        // in the same order, and an empty response gives an empty list.
        for (BannerItem item : result.getList()) {
            cover.add(item.getCover());
        }
        activity.bannerHelper.setImages(activity.activity, cover);
    }

}
