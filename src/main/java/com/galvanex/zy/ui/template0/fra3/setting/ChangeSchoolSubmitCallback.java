/*
 * Observer for the school-change request. On success it passes the returned skin file, style code
 * and MD5 to SkinManagerOnline.changeSkin, with a SchoolSkinCallback that finishes the switch once
 * the skin has been applied.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.galvanex.zy.entity.fra3.CutSchoolResult;
import com.ma32767.common.commonutils.SkinManagerOnline;
import com.ma32767.common.rx.ResultObserver;

class ChangeSchoolSubmitCallback extends ResultObserver<CutSchoolResult> {
	final ChangeSchoolActivity activity;

	ChangeSchoolSubmitCallback(ChangeSchoolActivity target, boolean showProgress, Context context, String hint) {
        super(showProgress, context, hint);
        activity = target;
    }

    @Override
    protected void onSuccess(CutSchoolResult result) {
        SkinManagerOnline.changeSkin(activity.activity, result.getApk_file(), result.getStyle_code(), result.getApk_md5(), new SchoolSkinCallback(this));
    }
}
