/*
 * Handles row events from SelectCityActivity's full list. b() makes the row's city the current one
 * and hands off to saveCity(), while a() just returns false.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra5.City;

class AllCityClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<City.CityHotBean> {
    final SelectCityActivity activity;

    AllCityClickListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(ViewGroup parent, View view, City.CityHotBean item, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, City.CityHotBean item, int position) {
        // Name and id must be written before saveCity(), because it compares cityId with the
        // stored id and reads the name back from tv_current_city. The + "" turns the id into its
        // string form.
        activity.tv_current_city.setText(item.getSname());
        activity.cityId = item.getId() + "";
        activity.saveCity();
    }
}
