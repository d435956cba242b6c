// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (the wheel dialogs). e_2 is the shrunk name of
// adapters.WheelViewAdapter.
package com.jzxiang.pickerview.a;

import com.jzxiang.pickerview.b.b_2;

/** The items a WheelView shows, and how it shows them. */
public abstract class e_2 {

    private b_2 config = new b_2();

    /** setConfig */
    public void a(b_2 config) {
        this.config = config;
    }

    public b_2 getConfig() {
        return config;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
