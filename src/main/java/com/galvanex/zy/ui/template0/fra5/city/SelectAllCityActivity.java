/*
 * Shows the full, searchable city list and returns a choice to SelectCityActivity. initView sets
 * up the toolbar, then preInit builds the adapter, layout and AllCityListController loader and
 * starts the first load, then preInitHook attaches search. Picking a row goes through
 * SelectAllCityClickListener to selectCity, which posts the city and the "select_city_finish" key
 * through progressHelper and closes the screen.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.City;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;

public class SelectAllCityActivity extends MyBaseActivity {


    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Assigned in preInit. It is used by SearchTextListener and serves as both the refresh and the
     * load-more listener.
     */
    CursorListLoader loader;
    /**
     * Read by AllCityListController.request() for its query arguments, so it is assigned first in
     * preInit.
     */
    c_2 adapter;

    private void preInit() {
        adapter = new SelectAllCityAdapter(this, activity, R.layout.adapter_city);
        adapter.a(new SelectAllCityClickListener(this));

        irv.setFocusable(false);
        irv.setAdapter(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(activity);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);

        irv.setLayoutManager(llm);

        loader = new AllCityListController(this, adapter, irv, progressHelper, activity);
        // The same loader handles both pull-to-refresh and load-more on this list.
        irv.setOnLoadMoreListener(loader);
        irv.setOnRefreshListener(loader);

        // Initial load; without it the list stays empty until the user refreshes or types.
        loader.refresh();
    }

    private void preInitHook() {
        svContent.setOnQueryTextListener(new SearchTextListener(this));
    }

    private void setupToolbar() {
        tBar.setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(activity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_all_city;
    }

    @Override
    public void initView() {
        setupToolbar();
        preInit();
        // Must run after preInit, because SearchTextListener calls loader.
        preInitHook();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SelectAllCityActivity.class);
    }



    /**
     * If the id equals the stored "city" value, nothing happens and the screen stays open.
     * Otherwise a new CityHotBean carrying only id and name is posted as "city", then
     * "select_city_finish" is posted, which is the key SelectCityActivity registers to finish
     * itself. Finally this screen closes with the keyboard hidden.
     */
    void selectCity(City.CityHotBean city) {

        if (!city.getId().equals(SPUtils.getSharedStringData("city", "111"))) {
            City.CityHotBean currentCity = new City.CityHotBean();
            currentCity.setId(city.getId());
            currentCity.setSname(city.getSname());
            progressHelper.post("city", currentCity);
            progressHelper.post("select_city_finish", null);
            ActivityUtil.finishAndHideKeybord(activity);
        }
    }




}
