/*
 * Records a newly picked school in ChangeSchoolActivity and redraws the list; a always returns
 * false.
 */
package com.galvanex.zy.ui.template1.fra3.setting;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.StudentBelongSchoolItem;

class SchoolItemListener implements i<StudentBelongSchoolItem> {

    final ChangeSchoolActivity activity;

    SchoolItemListener(ChangeSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, StudentBelongSchoolItem stringWrapper, int position) {
        // Example: nothing picked yet, currentSchoolId 7. Position 2 with id 7 changes nothing.
        // Position 3 with id 9 sets selectedPosition 3 and currentSchoolId 9. Repeating position 3
        // then does nothing.
        if (activity.selectedPosition != position&&(activity.selectedPosition != -1
                ||activity.currentSchoolId!=stringWrapper.getSchool_id())) {
            activity.selectedPosition = position;
            activity.currentSchoolId = stringWrapper.getSchool_id();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, StudentBelongSchoolItem stringWrapper, int position) {
        return false;
    }
}
