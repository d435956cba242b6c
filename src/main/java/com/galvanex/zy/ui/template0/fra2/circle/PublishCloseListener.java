/*
 * Closes PublishCircleActivity from the toolbar back arrow, hiding the soft keyboard, without
 * sending anything gathered in params.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class PublishCloseListener implements View.OnClickListener {

    final PublishCircleActivity activity;

    PublishCloseListener(PublishCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
