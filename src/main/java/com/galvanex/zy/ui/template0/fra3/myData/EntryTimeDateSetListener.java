/*
 * Receives the date picked for the entry time, shows it as a year-and-month text and stores it on
 * the activity.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import com.ma32767.common.commonutils.TimeUtil;

class EntryTimeDateSetListener implements com.jzxiang.pickerview.listener.OnDateSetListener {
    final EditWorkExperienceActivity activity;

    EntryTimeDateSetListener(EditWorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        activity.tvEntryTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMofChinese
                , millseconds));
        // Stored in whole seconds rather than the picker's milliseconds; for example 1500000000999
        // becomes 1500000000.
        activity.entryTime = millseconds / 1000;
    }
}
