/*
 * Receives the date picked in a TimePickerDialog as epoch milliseconds. It writes that date into
 * the activity's tvLeave field, formatted with TimeUtil's dateFormatYM pattern.
 */
package com.galvanex.zy.ui.other;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.ma32767.common.commonutils.TimeUtil;

/*日期选择监听*/
class LeaveDateListener implements OnDateSetListener {

    final PerfectUserDataActivity activity;

    LeaveDateListener(PerfectUserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds) {
        activity.tvLeave.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYM, millSeconds));
    }
}
