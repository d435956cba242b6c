/*
 * Item click handler for SchoolSelectAdapter that records the tapped row in selectedIndex and
 * refreshes the list.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.other.DictItem;

class DictSelectListener implements i<DictItem> {
    final SchoolSelectAdapter adapter;

    DictSelectListener(SchoolSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean a(ViewGroup parent, View view, DictItem item, int position) {
        // Returning false leaves this event unhandled.
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, DictItem item, int position) {
        // Tapping the row that is already selected does nothing, which skips a needless full
        // refresh.
        if (adapter.selectedIndex==position){
            return;
        }
        adapter.selectedIndex = position;
        // Rebinding every row lets the previously selected row redraw as well as the new one.
        adapter.notifyDataSetChanged();
    }
}
