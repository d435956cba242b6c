/*
 * Renders each company row with its name and a selection icon; the row gets the focused icon only
 * when the activity's selectedIndex equals b(holder).
 */
package com.galvanex.zy.ui.other.auth;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.other.CompanyItem;

class SelectCompanyAdapter extends c_2<CompanyItem> {
	final SelectCompanyActivity activity;
	SelectCompanyAdapter(SelectCompanyActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	public void a(b_2 holder, CompanyItem bean) {
		// Reads selectedIndex again on every bind, so a notifyDataSetChanged after a tap is enough
		// to move the icon.
		holder.setImageResource(R.id.iv_select, activity.selectedIndex == b(holder) ?
				R.drawable.select_fouce : R.drawable.select);
		holder.setText(R.id.tv_name, bean.getName());
	}
}
