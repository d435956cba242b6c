/*
 * Forwards a row event from SelectAllCityActivity's list to selectCity(item) through b(), leaving
 * the decision to publish and close to the activity; a() just returns false.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra5.City;

class SelectAllCityClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<City.CityHotBean> {
    final SelectAllCityActivity activity;

    SelectAllCityClickListener(SelectAllCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(ViewGroup parent, View view, City.CityHotBean item, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, City.CityHotBean item, int position) {
        activity.selectCity(item);
    }
}
