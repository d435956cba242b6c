/*
 * Item listener for the service list that records the tapped row as AddGroupServiceActivity's
 * selection and asks the adapter to redraw.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra0.ServiceItem;

class ServiceItemListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<ServiceItem> {
    final AddGroupServiceActivity activity;

    ServiceItemListener(AddGroupServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * Only one index is stored, so a new tap replaces any earlier choice.
     */
    @Override
    public void b(ViewGroup parent, View view, ServiceItem item, int position) {
        activity.selectedIndex = position;
        // Called so the rows are bound again against the new selectedIndex, which moves the
        // selection icon from the old row to the new one.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean a(ViewGroup parent, View view, ServiceItem item, int position) {
        return false;
    }
}
