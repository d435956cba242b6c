/*
 * Item click handler for DictSelectAdapter. It passes the clicked position to selectPosition, so a
 * tap selects a row and a second tap on the same row clears the selection. Long presses return
 * false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.other.DictItem;

class DictSelectListener2 implements i<DictItem> {

    final DictSelectAdapter adapter;

    DictSelectListener2(DictSelectAdapter pAdapter) {
        adapter = pAdapter;
    }

    @Override
    public void b(ViewGroup p, View itemView, DictItem item, int position) {
        adapter.selectPosition(position);
    }

    @Override
    public boolean a(ViewGroup p, View itemView, DictItem item, int position) {
        return false;
    }
}
