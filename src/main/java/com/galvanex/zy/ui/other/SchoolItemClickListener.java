/*
 * Handles two row callbacks from the school list adapter: b marks a row as selected and redraws
 * the list, while a always returns false.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.other.SchoolItem;

class SchoolItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<SchoolItem> {

    final SelectSchoolActivity activity;

    SchoolItemClickListener(SelectSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup viewGroup, View view, SchoolItem schoolItem, int i) {
        // The position is stored before the redraw, so rows rebound during notifyDataSetChanged
        // can read the new selected index.
        activity.selectedPosition = i;
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean a(ViewGroup viewGroup, View view, SchoolItem schoolItem, int i) {
        return false;
    }
}
