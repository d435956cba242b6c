package com.galvanex.zy.ui.other;

import com.jzxiang.pickerview.b_2;
import com.jzxiang.pickerview.d.a_2;
import com.ma32767.common.commonutils.TimeUtil;

class DatePickedListener implements a_2 {

    final PerfectUserDataActivity activity;

    DatePickedListener(PerfectUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 dialog, long l) {
        // The millisecond value is formatted as year-month for the enrolment label.
        activity.tvEnrol.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYM, l));
    }
}
