/*
 * Shows one company's profile and its service list, and lets the user join the company's group
 * chat. initView runs three steps in a fixed order: setupHeader reads the company id from the
 * intent, preInitHook builds the adapter and the request parameters from that id, and preInit
 * sends the profile and service-list requests, whose callbacks fill the views through showCompany
 * and the adapter. Tapping tv_add asks the server to join the chat, then fetches the conversation
 * and opens the group chat screen, each step started by the previous callback.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.CompanyData;
import com.galvanex.zy.helper.LayoutManagers;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class CompanyDetailActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_company_intro)
    TextView tvCompanyIntro;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Holds the service rows; CompanyServiceListCallback reaches this field directly to push in
     * the loaded list.
     */
    c_2 adapter;
    /**
     * Query for the service list, holding company_id and a limit of 100, built in preInitHook.
     */
    private Map<String, String> params;
    /**
     * Read from the "id" extra, and 0 when that extra is absent.
     */
    private int companyId;

    /**
     * The two requests are independent and may finish in either order, and each callback updates
     * only its own views.
     */
    private void preInit() {
        progressHelper.add(ApiClient.getApiService().getCompany(companyId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CompanyDetailCallback(this, true, activity)));
        progressHelper.add(ApiClient.getApiService().listServices(params, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CompanyServiceListCallback(this, true, activity)));
    }

    /**
     * Must run after setupHeader, because company_id is taken from companyId, and before preInit,
     * which sends params and feeds this adapter.
     */
    private void preInitHook() {
        adapter = new CompanyServiceAdapter(this, activity, R.layout.adapter_service_list_0, false);

        rv.setFocusable(false);
        rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        rv.setAdapter(adapter);

        params = new HashMap<>();
        ParamsUtils.put(params, "company_id", companyId);
        // Services are fetched as a single page of up to 100 entries, with no load-more here.
        ParamsUtils.put(params, "limit", 100);
    }

    /**
     * Must run first in initView; the toolbar's back arrow just finishes the screen.
     */
    private void setupHeader() {
        companyId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getString(R.string.enterprise).concat(getString(R.string.detail_)));
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity));
    }

    @Override
    public void initView() {
        setupHeader();
        preInitHook();
        preInit();
    }

    void showCompany(CompanyData data) {
        // The industry line joins the main and sub names with a slash, so "Finance" and "Banking"
        // give "Finance/Banking".
        tvType.setText(data.getMain_industry_name().concat("/").concat(data.getSub_industry_name()));
        GlideLoader.loadWithPlaceholder(activity, ivCover, data.getLogo());
        tvName.setText(data.getName());
        tvPeople.setText(data.getFinance_stage());
        tvCompanyIntro.setText(data.getIntroduction());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_company_detail;
    }

    /**
     * Bound to tv_add: asks the server to join the company chat, and ChatJoinCallback goes on to
     * openGroupChat on success.
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        progressHelper.add(ApiClient.getApiService().joinChat("company", companyId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ChatJoinCallback(this, true, activity)));
    }

    /**
     * Second step of joining: loads the conversation for the returned chat id, and
     * GroupChatCallback then opens the chat screen with it.
     */
    final void openGroupChat(int chatId) {
        progressHelper.add(ApiClient.getApiService().getConversationDetail(chatId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new GroupChatCallback(this, true, activity)));
    }

    /**
     * Puts the company id under "id", the key that setupHeader reads back.
     */
    public static void start(BaseActivity to, int companyId) {
        Bundle b = new Bundle();
        b.putInt("id", companyId);
        to.startActivity2(CompanyDetailActivity.class, b);
    }
}
