/*
 * Handles the add-member menu item: preInit runs only when hasSelection is true, and the click
 * always returns false.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class AddMemberMenuClickListener implements MenuItem.OnMenuItemClickListener {

    final AddMemberActivity activity;

    AddMemberMenuClickListener(AddMemberActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.hasSelection()) {
            activity.preInit();
        }
        // Returns false whether or not preInit ran.
        return false;
    }
}
