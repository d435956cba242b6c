/*
 * Shows the course home screen: a search box, a banner, a course list and a row that opens the
 * full course list. initView wires the toolbar and search, then wraps the banner in a
 * BannerHelper. It creates the list loader and refreshes it at once, then requests course banners.
 * Banner autoplay follows visibility: it starts in onStart and stops in onStop.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.CourseAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonwidget.banner.BannerHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.Map;

public class CourseActivity extends MyBaseActivity {

    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.irv)
    IRecyclerView irv;

    BannerHelper bannerHelper;

    CourseAdapter adapter;
    Map<String, String> params;
    CursorListLoader listHelper;

    private void preInit() {
        super.progressHelper.add(ApiClient.getApiService().listBanners("course", ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CourseBannerCallback(this,true,activity)));
    }

    /**
     * Only delegates to preInit, and since initView calls it last, the banner request is issued
     * after the list's first refresh.
     */
    private void preInitHook() {
        preInit();
    }

    private void setupBanner() {
        bannerHelper = new BannerHelper(banner);
    }

    private void setupList() {
        adapter = new CourseAdapter(activity);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(irv);
        irv.setAdapter(adapter);

        // params gets is_sticky set to 1 before CourseListRequest is built and refreshed.
        params = new HashMap<>();
        ParamsUtils.put(params, "is_sticky", 1);

        listHelper = new CourseListRequest(this,adapter,irv,progressHelper,activity,Integer.MAX_VALUE,true,true);
        listHelper.refresh();
    }


    private void setupSearch() {
        svContent.setQueryHint(getString(R.string.search_hint_1));
        svContent.setOnCloseListener(new SearchCloseListener(this));
        // clearFocus keeps the search field from starting focused; the query listener is attached
        // after the close listener.
        svContent.clearFocus();

        svContent.setOnQueryTextListener(new SearchQueryListener(this));
    }


    private void setupToolbar() {
        tBar.setNavigationOnClickListener(new FinishKeyboardClickListener(this));
    }

    @Override
    public void initView() {
        setupToolbar();
        setupSearch();
        setupBanner();
        setupList();

        preInitHook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_course;
    }

    @Override
    protected void onStart() {
        super.onStart();
        bannerHelper.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        bannerHelper.stopAutoPlay();
    }


    public static void start(BaseActivity activity) {
        activity.startActivity3(CourseActivity.class);
    }

    @OnClick(R.id.rel_recommend_course)
    public void onViewClicked() {
        AllCourseActivity.start(activity);
    }
}
