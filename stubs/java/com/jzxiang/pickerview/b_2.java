// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (PerfectUserDataActivity, EditWorkExperienceActivity,
// EditEducationBgActivity). b_2 is the shrunk name of TimePickerDialog; its Builder has the
// same setters and builds a b_2.
package com.jzxiang.pickerview;

public class b_2 extends TimePickerDialog {

    public static class Builder extends TimePickerDialog.Options<Builder, b_2> {

        public Builder() {
            super(new b_2());
        }
    }
}
