/*
 * Handles the switchScene reply by passing the result's skin file, style code and MD5 to
 * SkinManagerOnline.changeSkin. The SkinChangeCallback it creates holds this subscriber and
 * reaches the picker screen through its activity field.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.Context;

import com.galvanex.zy.entity.fra3.CutSchoolResult;
import com.ma32767.common.commonutils.SkinManagerOnline;
import com.ma32767.common.rx.ResultObserver;

class CutSchoolSubscriber extends ResultObserver<CutSchoolResult> {

    final ChangeSchoolActivity activity;

    CutSchoolSubscriber(ChangeSchoolActivity activity, boolean showProgress, Context context, String loadMessage) {
        super(showProgress, context, loadMessage);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CutSchoolResult result) {
        SkinManagerOnline.changeSkin(activity.activity, result.getApk_file(), result.getStyle_code()
                , result.getApk_md5(), new SkinChangeCallback(this));
    }
}
