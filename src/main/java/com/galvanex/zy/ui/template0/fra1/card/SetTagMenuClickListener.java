/*
 * Menu item handler that calls the tag activity's saveTags and returns false, so the click is not
 * reported as consumed.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.MenuItem;

class SetTagMenuClickListener implements MenuItem.OnMenuItemClickListener {
    final SetTagActivity1 activity;

    SetTagMenuClickListener(SetTagActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        activity.saveTags();
        return false;
    }
}
