/*
 * Shows the outcome of a cache clear: a true result reloads the settings data and toasts success,
 * while a false result or an error toasts the failure text.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.galvanex.zy.R;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ResultObserver;

class ClearCacheResultSubscriber extends ResultObserver<Boolean> {

    final SettingActivity activity;

    ClearCacheResultSubscriber(SettingActivity activity, Context context, String loadingMsg,
        boolean showProgress) {
        // The progress flag and loading text go straight to the ResultObserver base class.
        super(showProgress, context, loadingMsg);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Boolean data) {
        if (data) {
            activity.loadSettingData();

            ToastUitl.showShort(activity.getString(R.string.clear_success));
        } else {
            ToastUitl.showShort(activity.getString(R.string.clear_faild));
        }
    }

    @Override
    protected void onError(String error, String msg) {
        // Errors show the same failure text as a false result.
        ToastUitl.showShort(activity.getString(R.string.clear_faild));
    }
}
