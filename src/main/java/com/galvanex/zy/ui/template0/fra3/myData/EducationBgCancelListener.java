package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back action: closes the education editor without saving and hides the keyboard.
 */
class EducationBgCancelListener implements View.OnClickListener {
    final EditEducationBgActivity activity;

    EducationBgCancelListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is sent from here, so any unsaved edits on the editor are dropped.
     */
    @Override
    public void onClick(View v) {
        // The keyboard is hidden too so it does not stay open after the editor closes.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
