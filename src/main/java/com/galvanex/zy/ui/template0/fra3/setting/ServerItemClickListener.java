/*
 * Tracks which server row is selected on CutOnlineHostActivity. b writes the tapped position into
 * selectedIndex and redraws the list, while a returns false.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.ServerItem;

class ServerItemClickListener implements i<ServerItem> {
    final CutOnlineHostActivity activity;

    ServerItemClickListener(CutOnlineHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(ViewGroup parent, View view, ServerItem item, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, ServerItem sc, int position) {
        // Tapping the row that is already selected changes nothing and skips the redraw.
        if (activity.selectedIndex == position) {
            return;
        }
        activity.selectedIndex = position;
        // A full redraw updates both the previously selected row and the new one.
        activity.adapter.notifyDataSetChanged();

    }
}
