/*
 * When the list calls b, the tapped position becomes the activity's selectedIndex and every row is
 * redrawn so SelectCompanyAdapter moves the icon; a returns false and does nothing else.
 */
package com.galvanex.zy.ui.other.auth;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.other.CompanyItem;

class SelectCompanyItemListener implements i<CompanyItem> {
    final SelectCompanyActivity activity;
    SelectCompanyItemListener(SelectCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, CompanyItem bean, int position) {
        activity.selectedIndex = position;
        // A full redraw is needed because both the old and the newly selected rows change icon.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean a(ViewGroup parent, View view, CompanyItem bean, int position) {
        return false;
    }
}
