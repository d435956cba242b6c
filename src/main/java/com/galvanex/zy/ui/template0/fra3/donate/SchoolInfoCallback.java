/*
 * Handles the school info response for the donation page: the white logo is loaded into the header
 * image, and the school is stored so the subsidize button can pass it on. Until this succeeds,
 * school stays null.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.other.SchoolItem;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.ResultObserver;

class SchoolInfoCallback extends ResultObserver<CommonDataResult<SchoolItem>> {
    private final DonateActivity activity;

    SchoolInfoCallback(DonateActivity activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<SchoolItem> result) {
        GlideLoader.loadWithError(activity.activity, activity.ivSchool, result.getData().getLogo_white());
        activity.school = result.getData();
    }
}
