package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

/**
 * The OK item on the group-nickname toolbar; the screen saves the nickname in its input.
 */
class GroupNickMenuListener implements MenuItem.OnMenuItemClickListener {

    final GroupNickActivity activity;

    GroupNickMenuListener(GroupNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The tap is consumed below, so the toolbar does nothing more with it.
        activity.save();
        return true;
    }
}
