/*
 * Finishes the activity held by AboutOurActivity through ActivityUtil.finish when its view is
 * tapped, without debouncing.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AboutOurFinishListener implements View.OnClickListener {
    final AboutOurActivity activity;

    AboutOurFinishListener(AboutOurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
