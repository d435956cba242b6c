/*
 * Ranking page listing schools from listSchools, with paging and a search box. preInit builds the
 * adapter and a RankingListLoader, wires the loader as the load-more listener and triggers the
 * first refresh. The search listener later reuses that loader, so preInit must run before
 * preInitHook, as initView does.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.SchoolRankingAdapter;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.base.BaseActivity;

/**
 * 校园捐赠排行榜页面
 */
public class SchoolDonateRankingActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.sv_content)
    SearchView svContent;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Shared with RankingListLoader, which reads values from it to build each request.
     */
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    /**
     * Used by SearchQueryListener to reload the list for the typed keyword.
     */
    PageListLoader loader;



    private void preInit() {
        adapter = new SchoolRankingAdapter(activity);
        irv.setAdapter(adapter);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));

        loader = new RankingListLoader(this, adapter, irv, progressHelper, activity);
        irv.setOnLoadMoreListener(loader);
        loader.refresh();
    }

    private void preInitHook() {
        svContent.setOnQueryTextListener(new SearchQueryListener(this));
    }


    private void initToolbar() {
        tvTitle.setText(R.string.school_donate_ranking);
        tBar.setNavigationOnClickListener(new FinishClickListener(this));
    }


    @Override
    public int getLayoutId() {
        // Reuses the act_organization layout, which must contain every id bound for this page.
        return R.layout.act_organization;
    }

    @Override
    public void initView() {
        initToolbar();
        preInit();
        preInitHook();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity3(SchoolDonateRankingActivity.class);
    }
}
