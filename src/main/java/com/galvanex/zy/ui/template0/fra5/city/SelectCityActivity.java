/*
 * Lets the user pick a city from a hot list, a full list, a located result or a separate
 * all-cities screen, and publishes the choice through progressHelper. initView restores the stored
 * id and name, builds both lists, loads them with switchCity, registers "select_city_finish" to
 * close, and starts the permission flow. With permission, an AMap client produces one fix whose
 * city appears in tv_result, and tapping it looks the name up with getCityByName. Each picking
 * path sets cityId and tv_current_city, then calls saveCity.
 */
package com.galvanex.zy.ui.template0.fra5.city;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.City;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.standin.DevicePosition;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.rx.RxSchedulers;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class SelectCityActivity extends MyBaseActivity {


    /**
     * String id of the city shown in tv_current_city. It starts as the stored "city" value, and
     * saveCity compares it against that value.
     */
    String cityId;
    @BindView(R.id.t_bar)
    Toolbar t_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.irv_hot_city)
    IRecyclerView irv_hot_city;
    @BindView(R.id.irv_all_city)
    IRecyclerView irv_all_city;

    /**
     * Both are set in setupLists and filled together by HotCityCallback from one response.
     */
    c_2 hotAdapter;
    c_2 allAdapter;


    /**
     * Created only by startLocation, which runs after permission is granted, so it stays null
     * after a denial; stopLocation checks for that.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    @Override
    public void initView() {
        initTitle();
        // Both reads fall back to their defaults when nothing has been stored yet.
        cityId = SPUtils.getSharedStringData("city", "111");
        tv_current_city.setText(SPUtils.getSharedStringData("city_name", "北京"));

        setupLists();
        loadCityList();

        // SelectAllCityActivity posts this key after a choice, so this screen closes too instead
        // of remaining underneath.
        progressHelper.on("select_city_finish", v -> ActivityUtil.finish(activity));
        // Runs last, after views and lists exist, because a granted permission goes straight to
        // preInitHook, which writes tv_result.
        LocationPermissionHelper.requestLocationPermission(this);
    }

    private void setupLists() {
        // Both lists use layout adapter_city and are made non-focusable. Each gets its own
        // listener, and both listeners end in saveCity.
        hotAdapter = new HotCityAdapter(this, activity, R.layout.adapter_city);
        hotAdapter.a(new HotCityClickListener(this));
        irv_hot_city.setFocusable(false);
        irv_hot_city.setAdapter(hotAdapter);
        irv_hot_city.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(irv_hot_city);

        allAdapter = new AllCityAdapter(this, activity, R.layout.adapter_city);
        allAdapter.a(new AllCityClickListener(this));
        irv_all_city.setFocusable(false);
        irv_all_city.setAdapter(allAdapter);
        irv_all_city.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(irv_all_city);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_select_city;
    }

    @Override
    protected void onDestroy() {
        // Destroys the AMap client, if one was created, after the base teardown.
        super.onDestroy();
        stopLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class sees the result first; the helper then acts only on its own request code.
        LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Reached from the helper on a denial that may still be asked again, and from a cancelled
     * rationale. It only shows the denial text and never starts locating.
     */
    @OnPermissionDenied({"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"})
    void preInit() {
        showLocationError("位置权限被拒绝");
    }

    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"})
    void preInitHook() {
        tv_result.setText(R.string.locationing);
        startLocation();
        locationClient.startLocation();
        // 这里没有定位服务时，由设备位置的替身作答（stubs/java）
        DevicePosition.locate(locationListener);
    }

    @OnNeverAskAgain({"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"})
    void onLocationNeverAskAgain() {
        showLocationError("位置权限被拒绝");
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SelectCityActivity.class);
    }

    @OnShowRationale({"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"})
    void showLocationRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * 定位结果回调
     */
    AMapLocationListener locationListener = new LocationResultListener(this);

    /**
     * True only after a successful fix. LocationResultListener sets it, showLocationError clears
     * it, and it gates the tv_result click.
     */
    boolean located = false;

    /**
     * Clearing located keeps a later tap on tv_result from sending the error text to
     * getCityByName. The text is location_failed followed by msg between the two bracket strings.
     */
    final void showLocationError(String msg) {
        located = false;
        tv_result.setText(getString(R.string.location_failed) + getString(R.string.left_bracket) + msg + getString(R.string.right_bracket));
    }

    /**
     * 开始加载数据
     */
    private void loadCityList() {
        // The hot and full lists both come from this single switchCity call; true makes the
        // handler show a progress bar.
        progressHelper.add(ApiClient.getApiService()
                .switchCity(ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new HotCityCallback(this, true, activity)));
    }

    private void initTitle() {
        tv_title.setText(R.string.select_city);
        t_bar.setNavigationOnClickListener(v -> ActivityUtil.finish(activity));
    }

    /**
     * When cityId equals the stored "city" value, nothing is posted and the screen stays open.
     * Otherwise a new CityHotBean with cityId and the displayed name is posted as "city" and the
     * screen finishes. This method writes nothing to SPUtils itself.
     */
    final void saveCity() {
        if (!cityId.equals(SPUtils.getSharedStringData("city", "111"))) {
            City.CityHotBean currentCity = new City.CityHotBean();
            currentCity.setId(cityId);
            currentCity.setSname(tv_current_city.getText().toString());
            progressHelper.post("city", currentCity);
            ActivityUtil.finish(activity);
        }
    }

    /**
     * Sends the located name, as displayed in tv_result, to getCityByName; CurrentCityCallback
     * then makes the result current.
     */
    private void resolveCity() {
        /* 获取定位的城市 */
        progressHelper.add(ApiClient.getApiService()
                .getCityByName(tv_result.getText().toString())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CurrentCityCallback(this, activity)));
    }

    @OnClick({R.id.tv_result, R.id.rel_all_city})
    public void onViewClicked(View view) {
        // rel_all_city opens SelectAllCityActivity, which closes this screen through
        // "select_city_finish" after a pick. tv_result triggers a lookup only after a successful
        // fix and only when its name differs from tv_current_city, so a tap on the loading text,
        // the error text or the current city does nothing.
        switch (view.getId()) {
            case R.id.rel_all_city:
                SelectAllCityActivity.start(activity);
                break;
            case R.id.tv_result:
                if (located) {
                    if (!tv_current_city.getText().toString().equals(tv_result.getText().toString())) {
                        resolveCity();
                    }
                }
                break;
        }
    }

    /**
     * Builds a one-shot, high-accuracy request that includes address data. setLocationProtocol is
     * a static call, so the HTTP protocol applies to AMap as a whole, not just to this option
     * object.
     */
    private AMapLocationClientOption buildLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        // The HTTP timeout is 30000 ms and the interval is 2000 ms.
        option.setHttpTimeOut(30000L);
        option.setInterval(2000L);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }

    /**
     * Each call builds a new client from the application context and attaches locationListener. It
     * does not start locating; preInitHook does that next.
     */
    private void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(BaseApplication.getAppContext());
        //初始化AMapLocationClientOption对象
        locationOption = buildLocationOption();

        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 停止高德定位
     */
    private void stopLocation() {
        // 停止定位
        if (locationClient != null) {
            locationClient.onDestroy();
            // Nulling the fields makes a repeated call, or a call when locating never started,
            // skip the destroy.
            locationClient = null;
            locationOption = null;
        }
    }

    private String gpsStatusMessage(int status) {
        String gpsStatus = "";
        switch (status) {
            case 0:
                gpsStatus = "GPS状态正常";
                break;
            case 1:
                gpsStatus = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:
                gpsStatus = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                gpsStatus = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:
                gpsStatus = "没有GPS定位权限，建议开启gps定位权限";
                break;
            default:
                break;
        }
        return gpsStatus;
    }




}
