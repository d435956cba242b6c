/*
 * Menu handler on the change-school screen. It starts the submit flow with preInit only when
 * checkSchoolChanged returns true, and it returns true in both cases.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.MenuItem;

class ChangeSchoolMenuListener implements MenuItem.OnMenuItemClickListener {
	final ChangeSchoolActivity activity;

	ChangeSchoolMenuListener(ChangeSchoolActivity target) {
        activity = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity.checkSchoolChanged())
            activity.preInit();
        return true;
    }
}
