/*
 * Menu listener that opens AddGroupServiceActivity for the current serviceId and returns true.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class GroupServiceAddMenuListener implements MenuItem.OnMenuItemClickListener {

    final GroupServiceActivity activity;

    GroupServiceAddMenuListener(GroupServiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        AddGroupServiceActivity.start(activity.activity,activity.serviceId);
        return true;
    }
}
