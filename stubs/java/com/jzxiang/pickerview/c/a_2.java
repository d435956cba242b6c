// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (PerfectUserDataActivity, EditWorkExperienceActivity,
// EditEducationBgActivity). a_2 is the shrunk name of data.Type: it hands out Type's constant.
package com.jzxiang.pickerview.c;

import com.jzxiang.pickerview.data.Type;

public final class a_2 {

    public static final Type YEAR_MONTH = Type.YEAR_MONTH;

    private a_2() {
    }
}
