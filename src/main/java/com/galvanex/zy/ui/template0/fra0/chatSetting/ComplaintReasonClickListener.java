package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;

/**
 * A tapped reason goes on to the complaint form; long presses are not used.
 */
class ComplaintReasonClickListener implements i<String> {

    final Complaint0Activity activity;

    ComplaintReasonClickListener(Complaint0Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, String reason, int position) {
        // The row's own text is passed on as the complaint reason.
        activity.onReasonSelected(reason);
    }

    @Override
    public boolean a(ViewGroup parent, View view, String reason, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
