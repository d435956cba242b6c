/*
 * Handles the add-group-service menu item: it calls preInit only when hasSelection reports a
 * selection, and it returns true whether or not anything was selected.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.MenuItem;

class AddGroupMenuClickListener implements MenuItem.OnMenuItemClickListener {

    final AddGroupServiceActivity activity;

    AddGroupMenuClickListener(AddGroupServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // With nothing selected, the click does nothing more.
        if (activity.hasSelection()) {
            activity.preInit();
        }
        return true;
    }
}
