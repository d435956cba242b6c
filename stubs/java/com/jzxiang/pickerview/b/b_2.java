// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (the wheel dialogs of AddBankCardActivity, CompanyCheckInActivity,
// PerfectUserDataActivity and others). b_2 is the shrunk name of config.PickerConfig.
package com.jzxiang.pickerview.b;

/** How a WheelView shows its items. */
public class b_2 {

    /** mThemeColor: the colour of the items' text. */
    public int b = 0xFFE60012;
    /** mWheelTVSize: the size of the items' text, in sp. */
    public int i = 16;
}
