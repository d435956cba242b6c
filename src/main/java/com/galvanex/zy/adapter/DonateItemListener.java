/*
 * Item listener for DonateAdapter whose callbacks take no action: b(...) has an empty body and
 * a(...) only returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra3.DonateItem;

class DonateItemListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<DonateItem> {
    final DonateAdapter adapter;

    DonateItemListener(DonateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, DonateItem item, int position) {
    }

    @Override
    public boolean a(ViewGroup parent, View view, DonateItem item, int position) {
        return false;
    }
}
