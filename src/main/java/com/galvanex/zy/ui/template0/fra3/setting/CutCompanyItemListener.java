/*
 * Row click handler for the company list. Unlike the school list, it starts the switch as soon as
 * a new company is tapped.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra5.CompanyUserItem;

class CutCompanyItemListener implements i<CompanyUserItem> {
	final CutCompanyActivity activity;

	CutCompanyItemListener(CutCompanyActivity target) {
        activity = target;
    }

    @Override
    public void b(ViewGroup parent, View view, CompanyUserItem item, int position) {
        // Same guard as the school list: a tap on the row picked by hand, or on the default row
        // while nothing is picked, does nothing.
        if (activity.selectedIndex != position && !(activity.selectedIndex == -1 && activity.companyId == item.getCompany_id())) {
            activity.selectedIndex = position;
            activity.companyId = item.getCompany_id();
            // The name is kept so that CutCompanySkinCallback can write it into the cached user
            // data.
            activity.companyName = item.getCompany_name();
            activity.adapter.notifyDataSetChanged();
            // preInit runs directly here, so there is no separate confirm step.
            activity.preInit();
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, CompanyUserItem item, int position) {
        return false;
    }
}
