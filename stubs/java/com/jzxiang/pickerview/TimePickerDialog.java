// Replacement for TimePickerDialog (com.jzxiang.pickerview), which no registry here serves;
// written from the app's calls (EmployeeJoinActivity, PerfectUserDataActivity, EditWorkExperienceActivity,
// EditEducationBgActivity).
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog at the bottom of the screen with a title bar (cancel, title, confirm) in the theme
 * colour over a year wheel, a month wheel and, unless the type is YEAR_MONTH, a day wheel. The
 * wheels only reach dates between the minimum and the maximum. Confirm hands the picked time in
 * milliseconds to the listener; the day of a YEAR_MONTH pick is the 1st. The next show starts
 * from the last pick.
 */
public class TimePickerDialog extends DialogFragment {

    boolean cyclic = true;
    String title;
    long minMillis;
    long maxMillis = Long.MAX_VALUE;
    int themeColor = 0xFFE60012;
    Type type;
    int wheelTextSize = 16;
    OnDateSetListener callback;
    /** The time the wheels start from; 0 until the first show. */
    private long current;

    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public static class Builder extends Options<Builder, TimePickerDialog> {

        public Builder() {
            super(new TimePickerDialog());
        }
    }

    /** The Builder's setters, each returning the builder. */
    abstract static class Options<B extends Options<B, D>, D extends TimePickerDialog> {

        private final D dialog;

        Options(D dialog) {
            this.dialog = dialog;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        /** setCyclic: whether the wheels wrap around. */
        public B a(boolean cyclic) {
            dialog.cyclic = cyclic;
            return self();
        }

        /** setTitleStringId */
        public B g(String title) {
            dialog.title = title;
            return self();
        }

        /** setMaxMillseconds */
        public B b(long maxMillis) {
            dialog.maxMillis = maxMillis;
            return self();
        }

        /** setMinMillseconds */
        public B c(long minMillis) {
            dialog.minMillis = minMillis;
            return self();
        }

        /** setThemeColor: the title bar's background. */
        public B a(int themeColor) {
            dialog.themeColor = themeColor;
            return self();
        }

        /** setType */
        public B a(Type type) {
            dialog.type = type;
            return self();
        }

        /** setWheelItemTextSize, in sp. */
        public B e(int size) {
            dialog.wheelTextSize = size;
            return self();
        }

        /** setCallBack */
        public B a(OnDateSetListener callback) {
            dialog.callback = callback;
            return self();
        }

        /** build() */
        public D a() {
            return dialog;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(requireContext());
        bar.setBackgroundColor(themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(getString(android.R.string.cancel), 0);
        cancel.setOnClickListener(v -> dismiss());
        TextView titleView = barText(title, 1);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = barText(getString(android.R.string.ok), 0);
        sure.setOnClickListener(v -> confirm());
        bar.addView(cancel);
        bar.addView(titleView);
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(requireContext());
        year = wheel(wheels);
        month = wheel(wheels);
        // Only year, month and day wheels are built here, for every type but YEAR_MONTH. The
        // library's own dialog also shows hour and minute wheels for types such as ALL. This stub
        // never shows them, so the time of day in a pick comes from the last pick or from now.
        day = type == Type.YEAR_MONTH ? null : wheel(wheels);
        root.addView(wheels);

        Calendar min = calendar(minMillis);
        Calendar max = calendar(Math.max(minMillis, maxMillis));
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        Calendar start = calendar(clamp(current != 0 ? current : System.currentTimeMillis()));
        year.setValue(start.get(Calendar.YEAR));
        updateMonths(start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH));
        year.setOnValueChangedListener((p, o, n) -> updateMonths(month.getValue(), dayValue()));
        month.setOnValueChangedListener((p, o, n) -> updateDays(dayValue()));

        dialog.setContentView(root);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void confirm() {
        Calendar picked = calendar(current != 0 ? current : System.currentTimeMillis());
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(Calendar.YEAR, year.getValue());
        picked.set(Calendar.MONTH, month.getValue() - 1);
        picked.set(Calendar.DAY_OF_MONTH, dayValue());
        current = clamp(picked.getTimeInMillis());
        dismiss();
        if (callback != null) {
            callback.onDateSet(this, current);
        }
    }

    /** Months 1–12, cut to the bounds in the first and last year. */
    private void updateMonths(int wanted, int wantedDay) {
        Calendar min = calendar(minMillis);
        Calendar max = calendar(Math.max(minMillis, maxMillis));
        int y = year.getValue();
        setRange(month, y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1,
                y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12, wanted);
        updateDays(wantedDay);
    }

    /** Days of the picked month, cut to the bounds in the first and last month. */
    private void updateDays(int wanted) {
        if (day == null) {
            return;
        }
        Calendar min = calendar(minMillis);
        Calendar max = calendar(Math.max(minMillis, maxMillis));
        int y = year.getValue();
        int m = month.getValue() - 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, 1);
        boolean first = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH);
        boolean last = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH);
        setRange(day, first ? min.get(Calendar.DAY_OF_MONTH) : 1,
                last ? max.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH), wanted);
    }

    private int dayValue() {
        return day == null ? 1 : day.getValue();
    }

    private void setRange(NumberPicker picker, int from, int to, int wanted) {
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(Math.max(from, Math.min(to, wanted)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private long clamp(long millis) {
        return Math.max(minMillis, Math.min(Math.max(minMillis, maxMillis), millis));
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private NumberPicker wheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(requireContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The wheel text size takes effect only from Android 10, where NumberPicker.setTextSize
        // exists. Below that, this stub ignores the setting, while the library's own wheels apply
        // it on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, wheelTextSize,
                    getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView barText(String text, float weight) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                weight > 0 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }
}
