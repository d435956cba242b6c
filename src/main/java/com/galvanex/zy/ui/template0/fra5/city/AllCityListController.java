/*
 * Supplies the network call behind the paged, searchable list in SelectAllCityActivity. The
 * CursorListLoader base is wired to the IRecyclerView for refresh and load-more, and request()
 * builds each call it makes.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra5.City;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class AllCityListController extends CursorListLoader<City.CityHotBean> {
    final SelectAllCityActivity activity;

    AllCityListController(SelectAllCityActivity activity, c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.activity = activity;
    }

    @Override
    protected Observable request() {
        return ApiClient.getApiService()
                .listCities(activity.adapter.c().d(), 10, activity.adapter.c().b(), ApiClient.getCacheControl());
    }
}
