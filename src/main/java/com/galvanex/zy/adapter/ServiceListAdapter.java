/*
 * Shows service offers in adapter_service_list and opens a service's detail screen on tap through
 * ServiceItemClickListener; the constructor's isServiceProvider flag is stored straight into l.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra5.ServiceListItem;

public class ServiceListAdapter extends c_2<ServiceListItem> {

    public ServiceListAdapter(Context context, boolean isServiceProvider) {
        super(context, R.layout.adapter_service_list);
        l = isServiceProvider;
        a(new ServiceItemClickListener(this));
    }

    @Override
    public void a(b_2 holder, ServiceListItem item) {
        // The provider and price lines come from the provider and price_0 format strings, and the
        // price string takes the price and then the unit.
        holder.setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_name, a.getString(R.string.provider, item.getCompany_name()))
                .setText(R.id.tv_price, a.getString(R.string.price_0, item.getPrice(), item.getUnit()))
                .setImageUrl(R.id.iv_cover, item.getLogo());
    }
}
