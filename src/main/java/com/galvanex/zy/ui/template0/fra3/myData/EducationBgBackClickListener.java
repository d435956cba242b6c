/*
 * Closes the education list screen when the toolbar's navigation button is tapped, hiding the soft
 * keyboard as it finishes.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class EducationBgBackClickListener implements View.OnClickListener {
    final EducationBgActivity activity;

    EducationBgBackClickListener(EducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
