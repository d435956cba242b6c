// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (the wheel dialogs and their confirm listeners) and layouts.
package com.jzxiang.pickerview.wheel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.a.e_2;

/** A wheel of the adapter's items; getCurrentItem() is the index of the one in the middle. */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    public void setViewAdapter(e_2 adapter) {
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItemText(i).toString();
        }
        // The old labels go first, as NumberPicker checks them against the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
        // Below API 29 the item colour and text size are ignored here, unlike the library's own
        // wheel.
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(adapter.getConfig().b);
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getConfig().i,
                    getResources().getDisplayMetrics()));
        }
    }

    public int getCurrentItem() {
        return getValue();
    }
}
