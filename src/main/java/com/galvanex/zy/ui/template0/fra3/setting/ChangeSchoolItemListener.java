/*
 * Row click handler for the school list. It records the tapped position and school id on the
 * activity and redraws the list; submitting is left to the menu item.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;

class ChangeSchoolItemListener implements i<StudentBelongSchoolItem> {
	final ChangeSchoolActivity activity;

	ChangeSchoolItemListener(ChangeSchoolActivity target) {
        activity = target;
    }

    @Override
    public void b(ViewGroup parent, View view, StudentBelongSchoolItem item, int position) {
        // Skips a tap on the row already picked by hand, and a tap on the default row while
        // nothing is picked, so these taps cause no redraw.
        if (activity.selectedIndex != position && !(activity.selectedIndex == -1 && activity.schoolId == item.getSchool_id())) {
            activity.selectedIndex = position;
            activity.schoolId = item.getSchool_id();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, StudentBelongSchoolItem item, int position) {
        return false;
    }
}
