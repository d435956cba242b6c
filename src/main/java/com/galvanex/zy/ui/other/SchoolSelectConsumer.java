/*
 * Applies a chosen school to PerfectUserDataActivity: shows its name in tvSchool and stores its id
 * as a string, so id 42 becomes "42".
 */
package com.galvanex.zy.ui.other;

import com.galvanex.zy.entity.other.SchoolItem;

import rx.functions.Action1;

class SchoolSelectConsumer implements Action1<SchoolItem> {

    final PerfectUserDataActivity activity;

    SchoolSelectConsumer(PerfectUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(SchoolItem schoolItem) {
        activity.tvSchool.setText(schoolItem.getName());
        activity.schoolId = "" + schoolItem.getId();
    }
}
