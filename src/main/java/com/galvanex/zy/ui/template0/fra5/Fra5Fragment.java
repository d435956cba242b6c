/*
 * Shows a screen with an auto-playing banner, a category grid that collapses to eight entries, and
 * a service list filtered by the saved city. initData sets up the adapters and the city
 * subscription. After that, onHiddenChanged and onStart call loadCategories, which fetches
 * banners, categories and services together unless the last successful service load was under a
 * minute ago. Three callback classes in this package write their results back into the
 * package-private fields here, and ServiceLoadCallback records the timestamp that this throttle
 * reads. A city chosen through the requestTracker "city" event is saved with SPUtils and sent as
 * city_id on every service request.
 */
package com.galvanex.zy.ui.template0.fra5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ServiceCategoryAdapter;
import com.galvanex.zy.adapter.ServiceListAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.entity.fra5.CategoryItem;
import com.galvanex.zy.entity.fra5.City;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.ui.template0.fra5.city.SelectCityActivity;
import com.galvanex.zy.ui.template0.fra5.service.ServiceListActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.SPOUtils;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonwidget.banner.BannerHelper;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fra5Fragment extends BaseButterKnifeFragment {

    @BindView(R.id.banner)             Banner              banner;
    @BindView(R.id.tv_address)         TextView            tvAddress;
    @BindView(R.id.rv_type)            RecyclerView        rvType;
    @BindView(R.id.rv_list)            RecyclerView        rvList;
    @BindView(R.id.iv_state)           ImageView           ivState;
    /**
     * Package-private so that ServiceLoadCallback and CategoryLoadCallback can replace their
     * contents.
     */
    ServiceListAdapter     serviceAdapter;
    ServiceCategoryAdapter categoryAdapter;
    /**
     * Shared request parameters for every service load. initViews creates it with is_sticky set to
     * 1, and loadServices puts city_id into it before each request.
     */
    private   Map<String, String> params;
    /**
     * Tracks whether the fragment was last shown or hidden according to onHiddenChanged. onStart
     * only resumes the banner and reloads while this is true.
     */
    private   boolean             userVisible;
    /**
     * Cleared on the first show, so that one load bypasses the one-minute throttle.
     */
    private   boolean firstLoad = true;
    /**
     * Full category list from the last successful load; the collapsed grid shows only its first
     * eight entries.
     */
    List<CategoryItem> categories;
    /**
     * Created in initViews. onHiddenChanged, onStart, onStop and BannerLoadCallback all use it, so
     * initData must run before them.
     */
    BannerHelper bannerHelper;

    private void bindCitySelector() {
        // Registers a handler under requestTracker's "city" key. The handler shows the chosen
        // city's name, saves its id and name, and reloads the service list.
        super.requestTracker.on("city", (City.CityHotBean bean) -> {
            tvAddress.setText(bean.getSname());
            // Saved before loadServices runs, because loadServices reads the city id back from
            // SPUtils rather than from the bean.
            SPUtils.setSharedStringData("city", bean.getId());
            SPUtils.setSharedStringData("city_name", bean.getSname());
            loadServices();
        });
    }

    private void initServiceList() {
        serviceAdapter = new ServiceListAdapter(activity, false);
        rvList.setFocusable(false);
        rvList.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        rvList.setAdapter(serviceAdapter);
    }

    private void initCategoryList() {
        categoryAdapter = new ServiceCategoryAdapter(activity);
        rvType.setFocusable(false);
        rvType.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 4));
        rvType.setAdapter(categoryAdapter);
    }

    /**
     * Requires categories to hold at least eight entries, or subList throws; CategoryLoadCallback
     * only calls it when there are more than eight.
     */
    final void showPartialCategories() {
        categoryAdapter.replaceAll(categories.subList(0, 8));
        ivState.setImageResource(R.mipmap.arrow_bottom);
        // The tag true marks the collapsed state, which onViewClicked reads to decide that the
        // next tap expands the grid.
        ivState.setTag(true);
    }

    private void showAllCategories() {
        categoryAdapter.replaceAll(categories);
        ivState.setImageResource(R.mipmap.arrow_top);
        // The tag false marks the expanded state, so the next tap on the arrow collapses back to
        // eight.
        ivState.setTag(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible resumes the banner and loads data. The first show forces a full load,
        // while later shows pass through the one-minute throttle in loadCategories.
        if (!hidden) {
            userVisible = true;
            bannerHelper.startAutoPlay();

            if (firstLoad) {
                firstLoad = false;
                loadCategories(true);
            } else {
                loadCategories(false);
            }
        } else {
            userVisible = false;
            bannerHelper.stopAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only runs while the fragment is shown, so a hidden fragment coming back to the
        // foreground keeps its banner stopped and skips the reload.
        if (userVisible) {
            bannerHelper.startAutoPlay();
            loadCategories(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner unconditionally, whether or not the fragment is currently shown.
        bannerHelper.stopAutoPlay();
    }

    @OnClick({R.id.tv_address, R.id.iv_state, R.id.rel_service_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                SelectCityActivity.start((BaseActivity) activity);
                break;
            case R.id.iv_state:
                // Relies on the tag set by showPartialCategories or showAllCategories. True means
                // collapsed, so a tap expands the grid, and false collapses it again.
                if ((boolean) ivState.getTag()) {
                    showAllCategories();
                } else {
                    showPartialCategories();
                }
                break;
            case R.id.rel_service_list:
                ServiceListActivity.start((BaseActivity) activity, getString(R.string.service_list), 1, 0);
                break;
            default:
                break;
        }
    }

    public static Fra5Fragment newInstance() {
        return new Fra5Fragment();
    }

    private void loadBanners() {
        // The response goes to BannerLoadCallback, which builds the banner images from it; the
        // request is tracked under the key "getBanner".
        super.requestTracker.add("getBanner", true,
                ApiClient.getApiService()
                        .listBanners("company", ApiClient.getCacheControl())
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new BannerLoadCallback(this, true, activity)));
    }

    private void loadServices() {
        // Reads the saved city id on every call, falling back to "111" when none is stored, so a
        // city picked through bindCitySelector applies to this request.
        ParamsUtils.put(params, "city_id", SPUtils.getSharedStringData("city", "111"));
        super.requestTracker.add("getService", true,
                ApiClient.getApiService()
                        .listServices(params, ApiClient.getCacheControl())
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new ServiceLoadCallback(this, true, activity)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_5;
    }

    private void initViews() {
        // params and bannerHelper are created here because the load methods and lifecycle
        // callbacks depend on them, which is why initData calls this first.
        bannerHelper = new BannerHelper(banner);
        params = new HashMap<>();
        ParamsUtils.put(params, "is_sticky", 1);
        // Shows the saved city name, or 北京 when none has been stored yet.
        tvAddress.setText(SPUtils.getSharedStringData("city_name", "北京"));
    }

    @Override
    protected void initData() {
        // initViews must come first. The adapters must exist before bindCitySelector's handler or
        // any load callback replaces their contents.
        initViews();
        initCategoryList();
        initServiceList();
        bindCitySelector();
    }

    private void loadCategories(boolean first) {
        // 如果不是第一次加载数据,并且更新的时间少于1 分钟,就不请求数据
        if (!first && TimeUtil.getCurrentTimestamp() - SPOUtils.getSharedlongData("market_update_time") < 60000L) {
            // Example: if the last successful service load was at 1,000,000 ms and now is
            // 1,045,000 ms, the gap of 45,000 is under 60,000, so nothing is fetched. At 1,061,000
            // ms the gap is 61,000, and all three requests go out. Only ServiceLoadCallback writes
            // the timestamp, so failed loads do not start the wait.
            return;
        }
        // Banners, categories and services are always refreshed together, each tracked by
        // requestTracker under its own key.
        loadBanners();
        super.requestTracker.add("getCategory", true,
                ApiClient.getApiService()
                        .listCategories(1663, 100, ApiClient.getCacheControl())
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new CategoryLoadCallback(this, true, activity)));
        loadServices();
    }

}
