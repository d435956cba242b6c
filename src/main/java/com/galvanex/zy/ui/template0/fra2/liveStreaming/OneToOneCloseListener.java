/*
 * Closes OneToOneActivity on click by handing its activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * No debouncing, because this is a plain View.OnClickListener.
 */
class OneToOneCloseListener implements View.OnClickListener {

    final OneToOneActivity activity;

    OneToOneCloseListener(OneToOneActivity oneToOneActivity) {
        this.activity = oneToOneActivity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
