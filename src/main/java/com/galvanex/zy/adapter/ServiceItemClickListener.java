/*
 * Opens the detail screen of the tapped ServiceListAdapter row, passing only the item's id; the
 * other callback, a, does nothing and returns false.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra5.ServiceListItem;
import com.galvanex.zy.ui.template0.fra5.service.ServiceDetailActivity;
import com.ma32767.common.base.BaseActivity;

class ServiceItemClickListener implements i<ServiceListItem> {

    final ServiceListAdapter adapter;

    ServiceItemClickListener(ServiceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, ServiceListItem item, int position) {
        // The cast to BaseActivity throws ClassCastException unless adapter.a is one.
        ServiceDetailActivity.start((BaseActivity) adapter.a, item.getId());
    }

    @Override
    public boolean a(ViewGroup parent, View view, ServiceListItem item, int position) {
        return false;
    }
}
