/*
 * Handles the server's answer to a lookup by the located city name. It shows the returned city as
 * current, records its id as a string, and lets saveCity() decide whether to publish it and close
 * the screen.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.content.Context;

import com.galvanex.zy.entity.fra5.CityResult;
import com.ma32767.common.rx.ResultObserver;

class CurrentCityCallback extends ResultObserver<CityResult> {
    final SelectCityActivity activity;

    CurrentCityCallback(SelectCityActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CityResult data) {
        activity.tv_current_city.setText(data.getData().getSname());
        activity.cityId = data.getData().getId() + "";
        activity.saveCity();
    }
}
