package com.galvanex.zy.ui.other;

import com.galvanex.zy.entity.other.SchoolItem;

import h.d.b_2;

class SchoolSelectConsumer implements b_2<SchoolItem> {

    final PerfectUserDataActivity activity;

    SchoolSelectConsumer(PerfectUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(SchoolItem schoolItem) {
        activity.tvSchool.setText(schoolItem.getName());
        // The id is stored as a string by concatenating it with "".
        activity.schoolId = "" + schoolItem.getId();
    }
}
