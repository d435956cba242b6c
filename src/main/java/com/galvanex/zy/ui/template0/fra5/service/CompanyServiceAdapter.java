/*
 * Row binder for the company's service list, showing each service's title and its formatted price.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra5.ServiceListItem;

class CompanyServiceAdapter extends c_2<ServiceListItem> {
    final CompanyDetailActivity activity;

    CompanyServiceAdapter(CompanyDetailActivity activity, Context context, int layoutId, boolean shouldAddDummyHeaderView) {
        super(context, layoutId, shouldAddDummyHeaderView);
        this.activity = activity;
    }

    @Override
    public void a(b_2 holder, ServiceListItem t) {
        // The price line comes from the price_0 format resource, with price and unit as its
        // arguments, so the resource sets its wording and order.
        holder.setText(R.id.tv_type, t.getTitle())
                .setText(R.id.tv_price, a.getString(R.string.price_0, t.getPrice(), t.getUnit()));
    }
}
