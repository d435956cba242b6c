/*
 * Renders rows of SelectCityActivity's hot-city list, writing each city's short name into the
 * row's tv_city view, the same way AllCityAdapter does for the full list.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra5.City;

class HotCityAdapter extends c_2<City.CityHotBean> {
    final SelectCityActivity activity;

    HotCityAdapter(SelectCityActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    /**
     * Only the name is displayed; HotCityClickListener later reads the item's id.
     */
    @Override
    public void a(b_2 holder, City.CityHotBean item) {
        holder.setText(R.id.tv_city, item.getSname());
    }
}
