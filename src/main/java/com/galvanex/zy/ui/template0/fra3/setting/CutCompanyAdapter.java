/*
 * Draws each row of the company list with the company name and a selection icon. The icon is
 * chosen from the activity's selectedIndex and companyId, which CutCompanyItemListener sets before
 * it refreshes this adapter.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra5.CompanyUserItem;

class CutCompanyAdapter extends c_2<CompanyUserItem> {
	final CutCompanyActivity activity;

	CutCompanyAdapter(CutCompanyActivity target, Context context, int layoutId) {
        super(context, layoutId);
        activity = target;
    }

    @Override
    public void a(b_2 holder, CompanyUserItem item) {
        holder.setText(R.id.tv_name, item.getCompany_name());
        // A manual pick (selectedIndex other than -1) wins. When nothing has been picked, the row
        // whose company id equals companyId is checked as the default.
        if (activity.selectedIndex != -1 && activity.selectedIndex == b(holder)) {
            // 手动选择
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        } else if (activity.selectedIndex == -1 && activity.companyId == item.getCompany_id()) {
            // 默认选择
            holder.setImageResource(R.id.iv_select, R.drawable.select_fouce);
        } else {
            holder.setImageResource(R.id.iv_select, R.drawable.select);
        }
    }
}
