/*
 * Reports the result of cache clearing. On true it recomputes the size and shows a success toast.
 * On false or an error it shows a failure toast. preInit builds it with the clearing message and
 * showProgress set.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.content.Context;

import com.galvanex.zy.R;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.ResultObserver;

class ClearCacheSubscriber extends ResultObserver<Boolean> {

    final SettingActivity activity;

    ClearCacheSubscriber(SettingActivity activity, Context context, String loadMessage, boolean showProgress) {
        super(showProgress, context, loadMessage);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(Boolean integer) {
        // refreshCacheSize runs the calculation again, so the label shows the total left after
        // clearing.
        if (integer) {
            activity.refreshCacheSize();
            ToastUitl.showShort(activity.getString(R.string.clear_success));
        } else {
            ToastUitl.showShort(activity.getString(R.string.clear_faild));
        }
    }

    @Override
    protected void onError(String code, String msg) {
        ToastUitl.showShort(activity.getString(R.string.clear_faild));
    }
}
