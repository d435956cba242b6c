// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (EmployeeJoinActivity, PerfectUserDataActivity and the education and
// work experience forms).
package com.jzxiang.pickerview.data;

/** Which wheels the picker shows. */
public enum Type {
    /** A year wheel and a month wheel. */
    YEAR_MONTH
}
