/*
 * When the date picker reports a chosen time, formats it with TimeUtil.dateFormatYM and puts the
 * text in the activity's tvEnrol, replacing whatever it showed.
 */
package com.galvanex.zy.ui.other;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ma32767.common.commonutils.TimeUtil;

class DatePickedListener implements OnDateSetListener {

    final PerfectUserDataActivity activity;

    DatePickedListener(PerfectUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(TimePickerDialog dialog, long l) {
        activity.tvEnrol.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYM, l));
    }
}
