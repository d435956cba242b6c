/*
 * Closes the settings screen when the toolbar's navigation icon is clicked, by passing the
 * screen's activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {

    final SettingActivity activity;

    BackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
