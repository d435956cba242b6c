// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (EmployeeJoinActivity, LeaveDateListener).
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

/** Told the picked time when the user confirms a TimePickerDialog. */
public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
