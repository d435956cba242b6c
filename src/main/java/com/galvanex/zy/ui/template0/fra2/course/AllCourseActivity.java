/*
 * Shows the full course list as a leading "all" tab plus one tab per entry in dictItems, with a
 * side drawer holding filter grids for sort order, course type and paid status. initView sets up
 * the toolbar, locks the drawer and builds the three DictSelectAdapter grids. It then fires two
 * cached dictionary requests, and their callbacks receive this activity. setupTabs builds one
 * AllFragment per tab and binds them to the ViewPager. Pressing finish in the drawer copies the
 * three selected codes into filterParams and hands them only to the fragment of the selected tab.
 */
package com.galvanex.zy.ui.template0.fra2.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.DictSelectAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.base.FragmentPagerListAdapter;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllCourseActivity extends MyBaseActivity {

    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.irv_pay)
    RecyclerView irvPay;
    @BindView(R.id.irv_sort)
    RecyclerView irvSort;
    @BindView(R.id.irv_type)
    RecyclerView irvType;
    @BindView(R.id.line_filter)
    LinearLayout lineFilter;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private DictSelectAdapter sortAdapter;//排序
    private DictSelectAdapter payAdapter;//是否付费
    DictSelectAdapter typeAdapter;//课程分类

    /**
     * The same map is reused on every finish: collectFilterParams rewrites the same three keys
     * each time, and this map object is what the current tab's fragment receives.
     */
    Map<String, String> filterParams = new HashMap<>();

    /**
     * Stays null until setupTabs runs; onViewClicked checks it, so a finish tap before the tabs
     * exist only closes the drawer.
     */
    List<PagedListFragment> fragments;
    private ArrayList<String> tabTitles;
    private FragmentPagerListAdapter pagerAdapter;
    /**
     * Read by setupTabs but never assigned in this class, so it must be set before setupTabs is
     * called; a null list throws NullPointerException in that loop.
     */
    ArrayList<DictItem> dictItems;

    /**
     * Fills the sort and paid-status grids with fixed entries, then requests the course_type
     * dictionary with a cache-control value of 3600. It calls replaceAll on adapters created in
     * setupFilterAdapters, so that method must run first or these calls throw
     * NullPointerException.
     */
    private void preInit() {

        //排序
        List<DictItem> sorts = new ArrayList<>();
        sorts.add(new DictItem("id-desc",getString(R.string.newest)));
        sorts.add(new DictItem("study_count-desc",getString(R.string.hotest)));
        sortAdapter.replaceAll(sorts);

        //是否付费
        List<DictItem> pays = new ArrayList<>();
        pays.add(new DictItem("1",getString(R.string.free)));
        pays.add(new DictItem("0",getString(R.string.pay_)));
        payAdapter.replaceAll(pays);

        //课程分类
        super.progressHelper.add(ApiClient.getApiService().listDicts("course_type", ApiClient.getCacheControl(3600L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AllCourseCategoryCallback(this,true,activity)));
    }

    /**
     * Requests the course_cate dictionary, also with a cache-control value of 3600, and registers
     * the subscription with progressHelper like the other requests here.
     */
    private void preInitHook() {
        super.progressHelper.add(ApiClient.getApiService().listDicts("course_cate", ApiClient.getCacheControl(3600L))
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AllCourseDictInitCallback(this,true,activity)));
    }

    /**
     * Position 0 is an AllFragment created with PagedListFragment.tag under the "all" title,
     * followed by one fragment per dictItems entry keyed by its code, so fragment positions line
     * up with tab positions. With three entries there are four pages and an offscreen limit of
     * three, which keeps every page alive; with no entries the limit is 0, which ViewPager raises
     * to its default of 1.
     */
    final void setupTabs() {
        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();
        fragments.add(AllFragment.newInstance(PagedListFragment.tag));
        tabTitles.add(activity.getString(R.string.all));
        for (DictItem item : dictItems) {
            fragments.add(AllFragment.newInstance(item.getCode()));
            tabTitles.add(item.getName());
        }
        tabs.addOnTabSelectedListener(new AllCourseTabListener(this));
        pagerAdapter = new FragmentPagerListAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(tabTitles.size() - 1);
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Only clears the grid selections; filterParams and the loaded lists keep their values until
     * finish is pressed again.
     */
    private void resetFilters() {
        sortAdapter.clearSelection();
        typeAdapter.clearSelection();
        payAdapter.clearSelection();
    }

    private void setupDrawer() {
        // Locking closed keeps swipe gestures from opening the drawer, while openDrawer from the
        // filter icon still opens it, because DrawerLayout's lock applies only to user
        // interaction.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer.addDrawerListener(new DrawerLockListener(this));
    }

    /**
     * Each of the three grids gets its own adapter, a three-column vertical grid layout, nested
     * scrolling turned off and the same item layout.
     */
    private void setupFilterAdapters() {
        sortAdapter = new DictSelectAdapter(activity, R.layout.adapter_sort);
        irvSort.setFocusable(false);
        irvSort.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 3));
        LayoutManagers.disableNestedScrolling(irvSort);
        irvSort.setAdapter(sortAdapter);

        typeAdapter = new DictSelectAdapter(activity, R.layout.adapter_sort);
        irvType.setFocusable(false);
        irvType.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 3));
        LayoutManagers.disableNestedScrolling(irvType);
        irvType.setAdapter(typeAdapter);

        payAdapter = new DictSelectAdapter(activity, R.layout.adapter_sort);
        irvPay.setFocusable(false);
        irvPay.setLayoutManager(LayoutManagers.createVerticalGridLayoutManager(activity, 3));
        LayoutManagers.disableNestedScrolling(irvPay);
        irvPay.setAdapter(payAdapter);
    }

    private void collectFilterParams() {
        // Writes exactly the three keys that AllFragment.loadData compares: orderby, type and
        // is_free.
        ParamsUtils.put(filterParams, "orderby", sortAdapter.getSelectedCode());
        ParamsUtils.put(filterParams, "type", typeAdapter.getSelectedCode());
        ParamsUtils.put(filterParams, "is_free", payAdapter.getSelectedCode());
    }


    private void setupToolbar() {
        tvTitle.setText(R.string.all_course);
        tBar.setNavigationOnClickListener(new FinishClickListener(this));
    }

    /**
     * Always returns true, so a finish tap always closes the drawer and passes the filters on.
     */
    private boolean prepareFilterParams() {
        collectFilterParams();
        return true;
    }


    @Override
    public void initView() {

        setupToolbar();
        setupDrawer();
        setupFilterAdapters();

        preInitHook();

        preInit();
    }

    @Override
    protected void applySkin() {
        super.applySkin();
        tabs.setSelectedTabIndicatorColor(com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
        tabs.setTabTextColors(ContextCompat.getColor(activity, R.color.font_0),
                com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_all_course;
    }


    @OnClick({R.id.iv_filter, R.id.tv_reset, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                drawer.openDrawer(lineFilter);
                break;
            case R.id.tv_finish:
                if(prepareFilterParams()){
                    drawer.closeDrawer(lineFilter);
                    if (fragments != null) {
                        // Only the visible tab's fragment receives the filters, with force set;
                        // the other tabs keep their previous parameters until they are selected
                        // and finish is pressed again.
                        fragments.get(tabs.getSelectedTabPosition()).loadData(filterParams, true);
                    }
                }
                break;
            case R.id.tv_reset:
                resetFilters();
                break;
        }
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(AllCourseActivity.class);
    }
}
