// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (the wheel dialogs). c_2 is the shrunk name of
// adapters.ArrayWheelAdapter.
package com.jzxiang.pickerview.a;

import android.content.Context;

/** A WheelView's items from an array, each shown as its String.valueOf. */
public class c_2<T> extends e_2 {

    private final T[] items;

    public c_2(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index out of range throws here; the library returns null.
        return String.valueOf(items[index]);
    }
}
