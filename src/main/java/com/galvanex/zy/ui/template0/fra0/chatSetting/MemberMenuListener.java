/*
 * Menu item listener for GroupMemberActivity that runs preInit, but only when validateSelection
 * approves the current selection.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class MemberMenuListener implements MenuItem.OnMenuItemClickListener {
    final GroupMemberActivity activity;

    MemberMenuListener(GroupMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.validateSelection()) {
            activity.preInit();
        }
        // Returning false leaves the click unconsumed, so Android's normal menu handling still
        // runs after this listener.
        return false;
    }
}
