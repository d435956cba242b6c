/*
 * Receives the switchCity response for SelectCityActivity and fills both lists from that one
 * payload: getCity_hot() goes to hotAdapter and getCity_list() to allAdapter. The flag from
 * loadCityList is passed to the base as showProgressBar.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.content.Context;

import com.galvanex.zy.entity.fra5.City;
import com.ma32767.common.rx.ResultObserver;

class HotCityCallback extends ResultObserver<City> {
    final SelectCityActivity activity;

    HotCityCallback(SelectCityActivity activity, boolean showProgressBar, Context context) {
        super(showProgressBar, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(City data) {
        activity.hotAdapter.a(data.getCity_hot());
        activity.allAdapter.a(data.getCity_list());
    }
}
