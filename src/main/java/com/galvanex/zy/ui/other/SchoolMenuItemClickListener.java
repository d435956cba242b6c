/*
 * Confirms the school choice from a menu item: if a school is selected, the adapter's item at the
 * selected position is posted as on_school_select and the screen closes.
 */
package com.galvanex.zy.ui.other;

import android.view.MenuItem;

import com.ma32767.common.commonutils.ActivityUtil;

class SchoolMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    final SelectSchoolActivity activity;

    SchoolMenuItemClickListener(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (activity.isSchoolSelected()) {
            activity.progressHelper.post("on_school_select", activity.adapter.get(activity.selectedPosition));
            ActivityUtil.finishAndHideKeybord(activity.activity);
        }
        // True is returned either way, so the click counts as handled even when nothing is
        // selected.
        return true;
    }
}
