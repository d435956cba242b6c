/*
 * Hosts the order list screen: a toolbar, a search box and five AllFragment tabs in a ViewPager
 * under a SlidingTabLayout. initView sets up the toolbar, posts the tab setup, and prepares the
 * shared searchParams map and its search listener. Tab selection and search both call loadData on
 * a fragment with that same map, so each tab receives the current search key. applySkin recolors
 * the tab indicator and the selected tab text.
 */
package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra2.course.PagedListFragment;
import com.ma32767.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyOrderActivity extends MyBaseActivity {
    @BindArray(R.array.order_tabs)
    String[] orderArray;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sv_content)
    SearchView svContent;

    /**
     * Holds one fragment per tab, in the same order as orderArray; the listeners look fragments up
     * by tab index.
     */
    ArrayList<PagedListFragment> fragments;
    /**
     * Only "sk" is put here; it is null after the search text is cleared.
     */
    Map<String, String> searchParams;

    public static void start(BaseActivity activity) {
        activity.startActivity3(MyOrderActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_order;
    }

    @Override
    public void initView() {
        initToolbar();
        // The posted task runs after initView returns, so preInitHook has already created
        // searchParams before any tab exists.
        tabs.post(new InitFragmentsTask(this));
        preInitHook();
    }

    private void preInitHook() {
        searchParams = new HashMap<>();
        svContent.setOnQueryTextListener(new SearchListener(this));
    }

    private void initToolbar() {
        tvTitle.setText(R.string.my_order);
        tBar.setNavigationOnClickListener(new BackClickListener(this));
    }

    final void preInit() {
        fragments = new ArrayList<>();
        // State codes per tab are -1 for no filter, then 0, 2, 3 and 4; no tab uses 1.
        fragments.add(AllFragment.newInstance(-1));
        fragments.add(AllFragment.newInstance(0));
        fragments.add(AllFragment.newInstance(2));
        fragments.add(AllFragment.newInstance(3));
        fragments.add(AllFragment.newInstance(4));

        // With five titles the limit is 4, so every tab fragment stays created beside the current
        // one.
        viewPager.setOffscreenPageLimit(orderArray.length - 1);//预先加载几个页面
        tabs.setOnTabSelectListener(new TabSelectListener(this));
        tabs.setViewPager(viewPager, orderArray, activity, fragments);
        tabs.setCurrentTab(0);
    }

    @Override
    protected void applySkin() {
        super.applySkin();
        // The color is looked up through the name stored in skin_main_color, so it follows the
        // active skin.
        int textSelectColor = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        tabs.setIndicatorColor(textSelectColor);
        tabs.setTextSelectColor(textSelectColor);
    }
}
