/*
 * Item listener that SubsidizeAdapter registers. Its b callback has an empty body and its a
 * callback returns false, so a tap on a row starts nothing.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.SubsidizeItem;

class SubsidizeItemClickListener implements i<SubsidizeItem> {

    final SubsidizeAdapter adapter;

    SubsidizeItemClickListener(SubsidizeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, SubsidizeItem item, int position) {

    }


    @Override
    public boolean a(ViewGroup parent, View view, SubsidizeItem item, int position) {
        return false;
    }
}
