/*
 * Observer for the company-change request. On success it passes the returned skin file, style code
 * and MD5 to SkinManagerOnline.changeSkin, with a CutCompanySkinCallback that completes the
 * switch.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.galvanex.zy.entity.fra3.CutSchoolResult;
import com.ma32767.common.commonutils.SkinManagerOnline;
import com.ma32767.common.rx.ResultObserver;

class CutCompanySubmitCallback extends ResultObserver<CutSchoolResult> {
	final CutCompanyActivity activity;

	CutCompanySubmitCallback(CutCompanyActivity target, boolean showProgress, Context context, String hint) {
        super(showProgress, context, hint);
        activity = target;
    }

    @Override
    protected void onSuccess(CutSchoolResult result) {
        SkinManagerOnline.changeSkin(activity.activity, result.getApk_file(), result.getStyle_code(), result.getApk_md5(), new CutCompanySkinCallback(this));
    }
}
