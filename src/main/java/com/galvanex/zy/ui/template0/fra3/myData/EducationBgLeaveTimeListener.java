/*
 * Shows the leave date chosen in the time picker in the leave time field, and keeps it in whole
 * seconds as the activity's end time for saving.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import com.ma32767.common.commonutils.TimeUtil;

class EducationBgLeaveTimeListener implements com.jzxiang.pickerview.listener.OnDateSetListener {
    final EditEducationBgActivity activity;

    EducationBgLeaveTimeListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        // The field shows the date in TimeUtil's dateFormatYMofChinese pattern.
        activity.tvLeaveTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMofChinese, millseconds));
        // Milliseconds are truncated to whole seconds for end_time.
        activity.endTime = millseconds / 1000;
    }
}
