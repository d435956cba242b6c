// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (DatePickedListener, EntryTimeDateSetListener,
// DimissionTimeDateSetListener). a_2 is the shrunk name of listener.OnDateSetListener.
package com.jzxiang.pickerview.d;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.b_2;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public interface a_2 extends OnDateSetListener {

    /** onDateSet, for the dialogs built by b_2.Builder. */
    void a(b_2 timePickerView, long millseconds);

    @Override
    default void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        a(timePickerView instanceof b_2 ? (b_2) timePickerView : null, millseconds);
    }
}
