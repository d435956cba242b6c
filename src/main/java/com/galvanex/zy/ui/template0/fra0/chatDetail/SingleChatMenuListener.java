/*
 * Opens the single-chat settings screen for the current chat id when the menu item is clicked.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.MenuItem;

import com.galvanex.zy.ui.template0.fra0.chatSetting.SingleChatSettingActivity;

class SingleChatMenuListener implements MenuItem.OnMenuItemClickListener {
    final SingleChatDetailActivity activity;

    SingleChatMenuListener(SingleChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        SingleChatSettingActivity.start(activity.activity, activity.chatId);
        // Returning true marks the menu click as consumed.
        return true;
    }
}
