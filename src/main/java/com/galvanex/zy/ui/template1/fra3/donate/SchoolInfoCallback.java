/*
 * Handles the school response by loading its white logo into ivSchool. It also stores the record
 * on the activity for the subsidize button.
 */
package com.galvanex.zy.ui.template1.fra3.donate;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.other.SchoolItem;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.glideUtil.GlideLoader;

class SchoolInfoCallback extends ResultObserver<CommonDataResult<SchoolItem>> {

    final DonateActivity activity;

    SchoolInfoCallback(DonateActivity activity, boolean b, Context support) {
        super(b, support);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<SchoolItem> result) {
        // school stays null until the next line runs, so a subsidize tap before the first success
        // passes null.
        GlideLoader.loadWithError(activity.activity, activity.ivSchool, result.getData().getLogo_white());
        activity.school = result.getData();
    }

}
