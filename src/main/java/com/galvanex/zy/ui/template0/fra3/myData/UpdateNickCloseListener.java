package com.galvanex.zy.ui.template0.fra3.myData;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

/**
 * Toolbar back action: leaves the nickname unchanged, closes the screen and hides the keyboard.
 */
class UpdateNickCloseListener implements View.OnClickListener {
    final UpdateNickActivity activity;

    UpdateNickCloseListener(UpdateNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing is submitted here. The keyboard is hidden because the nickname field may still
        // hold focus.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
