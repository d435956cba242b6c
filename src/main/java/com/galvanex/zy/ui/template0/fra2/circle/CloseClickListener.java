/*
 * Handles the toolbar back arrow on CircleActivity by finishing the screen and hiding the soft
 * keyboard through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CloseClickListener implements View.OnClickListener {

    final CircleActivity activity;

    CloseClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
