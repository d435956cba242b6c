/*
 * Click listener that closes the find-password screen by calling ActivityUtil.finishAndHideKeybord
 * on the activity's activity field.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class FindPwdHideKeyboardListener implements View.OnClickListener {
    final FindPwdActivity activity;

    FindPwdHideKeyboardListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
