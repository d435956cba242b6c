/*
 * Handles the back view click on the admin-transfer screen by calling ActivityUtil.finish, without
 * the keyboard handling the other screens use.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class AdminTransferBackClickListener implements View.OnClickListener {

    final AdminTransferActivity activity;

    AdminTransferBackClickListener(AdminTransferActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
