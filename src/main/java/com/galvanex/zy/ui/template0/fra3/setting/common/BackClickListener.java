/*
 * Toolbar navigation listener for CommonActivity: each tap closes that screen by passing the
 * activity's own activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {
    final CommonActivity activity;

    BackClickListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
