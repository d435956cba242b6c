/*
 * Toolbar back-navigation handler for the scan-result screen. A click finishes the screen through
 * ActivityUtil.finish on the activity's activity field.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

// 返回键-监听
class ScanResultBackListener implements View.OnClickListener {

    final ScanResultActivity activity;

    ScanResultBackListener(ScanResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
