/*
 * Handles the toolbar's cut item. It starts the switch through preInit only when
 * checkSchoolChanged reports a new pick, and returns true either way.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.MenuItem;

class SchoolMenuItemListener implements MenuItem.OnMenuItemClickListener {

    final ChangeSchoolActivity activity;

    SchoolMenuItemListener(ChangeSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.checkSchoolChanged()) {
            activity.preInit();
        }
        return true;
    }
}
