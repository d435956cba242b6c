/*
 * Click listener that closes SingleChatSettingActivity by passing its activity field to
 * ActivityUtil.finish.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class SingleChatBackListener implements View.OnClickListener {
    final SingleChatSettingActivity activity;

    SingleChatBackListener(SingleChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
