package com.galvanex.zy.ui.template0.fra3.myData;

import com.galvanex.zy.entity.other.SchoolItem;

import rx.functions.Action1;

/**
 * Receives the school picked in SelectSchoolActivity (event "on_school_select") and fills the
 * school row.
 */
class EducationBgSchoolSelectListener implements Action1<SchoolItem> {
    final EditEducationBgActivity activity;

    EducationBgSchoolSelectListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SchoolItem schoolItem) {
        // The name and the id come from the same SchoolItem, so after a pick the row and school_id
        // cannot disagree.
        activity.tvSchool.setText(schoolItem.getName());
        // The id is kept as a string, the form validateInput checks and school_id is sent in.
        activity.schoolId = "" + schoolItem.getId();
    }
}
