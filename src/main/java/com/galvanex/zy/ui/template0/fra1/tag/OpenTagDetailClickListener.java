/*
 * Opens the tag detail screen from a tag-list menu item, launching it with TagActivity's activity
 * field.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.MenuItem;

class OpenTagDetailClickListener implements MenuItem.OnMenuItemClickListener {
    final TagActivity activity;

    OpenTagDetailClickListener(TagActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TagDetailActivity.launch(this.activity.activity);
        // Returning false leaves the click unconsumed, so the menu's normal handling can still
        // run.
        return false;
    }
}
