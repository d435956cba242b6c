package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

/**
 * The OK item on the group-name toolbar; the screen saves the name in its input.
 */
class GroupNameMenuListener implements MenuItem.OnMenuItemClickListener {

    final GroupNameActivity activity;

    GroupNameMenuListener(GroupNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The tap is consumed below, so the toolbar does nothing more with it.
        activity.save();
        return true;
    }
}
