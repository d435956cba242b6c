/*
 * Handles the detail screen's menu item. The name is validated first, and preInitHook runs only
 * when validateName returns true.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.view.MenuItem;

class TagDetailMenuListener implements MenuItem.OnMenuItemClickListener {
    final TagDetailActivity activity;

    TagDetailMenuListener(TagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (this.activity.validateName()) {
            this.activity.preInitHook();
        }
        // Returning false leaves the menu click unconsumed, whether or not validation passed.
        return false;
    }
}
