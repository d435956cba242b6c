/*
 * Click listener that holds a MultiLanguageActivity; each click closes that screen by passing its
 * activity field to ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CloseClickListener implements View.OnClickListener {
    final MultiLanguageActivity activity;

    CloseClickListener(MultiLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
