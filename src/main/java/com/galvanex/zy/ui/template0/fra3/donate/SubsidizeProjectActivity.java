/*
 * Subsidy page for one school. It reads the school passed by start under the key "content", shows
 * its colour logo and its donation and subsidy totals, and fetches the subsidy list into a
 * RecyclerView. Tapping the school row opens the donation ranking page. initView fills the header,
 * then sets up the list, and only then requests it, so the adapter exists before the callback
 * needs it.
 */
package com.galvanex.zy.ui.template0.fra3.donate;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.SubsidizeAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.SchoolItem;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

/**
 * 补贴项目页面
 */
public class SubsidizeProjectActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_school)
    ImageView ivSchool;
    @BindView(R.id.tv_donate_amount)
    TextView tvDonateAmount;
    @BindView(R.id.tv_subsidize_amount)
    TextView tvSubsidizeAmount;
    @BindView(R.id.rv)
    RecyclerView rv;

    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    private SchoolItem school;






    /**
     * 查询补助金额列表
     */
    private void preInit() {
        progressHelper.add(ApiClient.getApiService().listSubsidies(ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new SubsidizeListCallback(this, true, activity)));
    }

    /**
     * 接收和初始化数据
     */
    private void preInitHook() {
        // With no school extra the header stays empty, but the list is still set up and fetched
        // because initView continues.
        school = getIntent().getParcelableExtra("content");
        if (school == null) {
            return;
        }

        GlideLoader.loadWithError(activity, ivSchool, school.getLogo_color());
        // Each total is the raw value followed by the currency string; for example, a donation of
        // 100 shows as 100 followed by R.string.yuan.
        tvDonateAmount.setText(school.getDonation() + getString(R.string.yuan));
        tvSubsidizeAmount.setText(school.getSubsidization() + getString(R.string.yuan));
    }


    private void initRecycler() {
        // Focus is taken off the list and nested scrolling is turned off, as on the donation page.
        rv.setFocusable(false);
        rv.clearFocus();
        adapter = new SubsidizeAdapter(activity);
        rv.setAdapter(adapter);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        LayoutManagers.disableNestedScrolling(rv);
    }

    private void initToolbar() {
        tvTitle.setText(R.string.subsidize_project);
        tBar.setNavigationOnClickListener(new FinishClickListener2(this));
    }



    @Override
    public int getLayoutId() {
        return R.layout.act_subsidize_project;
    }

    @Override
    public void initView() {
        initToolbar();
        preInitHook();
        initRecycler();
        preInit();
    }

    @OnClick(R.id.rel_school)
    public void onViewClicked() {
        // Opens the ranking page with no extras; it does not depend on the school shown here.
        SchoolDonateRankingActivity.start(activity);
    }


    public static void start(BaseActivity activity, SchoolItem item) {
        Bundle bundle = new Bundle();
        // The key must match the one preInitHook reads, or the page shows no header.
        bundle.putParcelable("content", item);
        activity.startActivity2(SubsidizeProjectActivity.class, bundle);
    }
}
