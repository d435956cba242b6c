/*
 * Closes the school-number screen from its toolbar back button, finishing the host's activity and
 * hiding the soft keyboard through ActivityUtil.
 */
package com.galvanex.zy.ui.template0.fra1.schoolNo;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SchoolNoBackListener implements View.OnClickListener {
    final SchoolNoActivity activity;

    SchoolNoBackListener(SchoolNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
