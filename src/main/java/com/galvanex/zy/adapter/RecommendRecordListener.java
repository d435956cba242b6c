/*
 * Item click listener registered by RecommendRecordAdapter. The click handler has an empty body
 * and the long-press handler returns false, so taps on these rows trigger nothing.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.RecommendRecordItem;

class RecommendRecordListener implements i<RecommendRecordItem> {

    final RecommendRecordAdapter adapter;

    RecommendRecordListener(RecommendRecordAdapter pAdapter) {
        adapter = pAdapter;
    }

    @Override
    public void b(ViewGroup p, View itemView, RecommendRecordItem item, int position) {
    }

    @Override
    public boolean a(ViewGroup p, View itemView, RecommendRecordItem item, int position) {
        return false;
    }
}
