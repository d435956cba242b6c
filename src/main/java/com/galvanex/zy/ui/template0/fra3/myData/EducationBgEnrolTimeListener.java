package com.galvanex.zy.ui.template0.fra3.myData;

import com.ma32767.common.commonutils.TimeUtil;

/**
 * Shows the picked enrol date in the field and keeps it in seconds for saving.
 */
class EducationBgEnrolTimeListener implements com.jzxiang.pickerview.listener.OnDateSetListener {
    final EditEducationBgActivity activity;

    EducationBgEnrolTimeListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog timePickerView, long millseconds) {
        // The field text and beginTime come from the same pick, so the shown date and the
        // begin_time that EducationBgSaveListener sends stay in step.
        activity.tvEnrolTime.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYMofChinese, millseconds));
        // The picker gives milliseconds and begin_time is sent in seconds; the remainder is
        // dropped.
        activity.beginTime = millseconds / 1000;
    }
}
