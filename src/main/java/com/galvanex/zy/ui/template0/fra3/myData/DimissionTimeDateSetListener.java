/*
 * Receives the date picked for the dimission time, shows it as a year-and-month text and stores it
 * on the activity.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import com.ma32767.common.commonutils.TimeUtil;

class DimissionTimeDateSetListener implements com.jzxiang.pickerview.listener.OnDateSetListener {
    final EditWorkExperienceActivity activity;

    DimissionTimeDateSetListener(EditWorkExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        activity.tvDimissionTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMofChinese, millseconds));
        // The picker reports milliseconds, but the stored value is in whole seconds; integer
        // division drops the remainder, so 1500000000999 becomes 1500000000.
        activity.dimissionTime = millseconds / 1000;
    }
}
