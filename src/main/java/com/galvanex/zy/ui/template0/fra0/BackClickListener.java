/*
 * On a back click, finishes the activity held in SearchConversationActivity's activity field and
 * hides the soft keyboard.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class BackClickListener implements View.OnClickListener {

    final SearchConversationActivity activity;

    BackClickListener(SearchConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
