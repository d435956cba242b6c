/*
 * Toolbar back handler for the history search screen. It passes the screen's activity field to
 * ActivityUtil.finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SearchHistoryBackListener implements View.OnClickListener {

    final SearchHistoryActivity activity;

    SearchHistoryBackListener(SearchHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
