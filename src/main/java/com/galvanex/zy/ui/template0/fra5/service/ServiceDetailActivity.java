/*
 * Shows one service with its company and lets the user consult, buy it or open the company.
 * initView reads the service id and loads the service; ServiceDetailCallback stores it in the
 * shared service field and renders it. Buying goes through a confirm dialog, then reloads the
 * service so the coin check uses fresh data, and then either creates an order or opens the
 * recharge screen. Consulting joins the service chat, and the line view opens the company detail
 * screen.
 */
package com.galvanex.zy.ui.template0.fra5.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra5.ServiceData;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.RxSchedulers;

public class ServiceDetailActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_service_type)
    TextView tvServiceType;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_financing)
    TextView tvFinancing;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Read from the "id" extra, and 0 when that extra is absent.
     */
    private int serviceId;
    /**
     * The last loaded service; only ServiceDetailCallback writes it, and showService,
     * checkCoinsAndBuy, preInit and the line click read it.
     */
    ServiceData service;
    /**
     * Created on the first buy tap and reused on later ones.
     */
    private AlertDialog confirmDialog;

    /**
     * Places an order for one unit of the service at its current price; only checkCoinsAndBuy
     * calls it, after the balance check passes.
     */
    private void preInit() {
        progressHelper.add(ApiClient.getApiService().createOrder(serviceId, "service", 1, service.getPrice())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new OrderPayCallback(this, activity, true, true)));
    }

    /**
     * Asks for confirmation before buying; choosing yes reloads the service with autoBuy set
     * rather than buying at once.
     */
    private void preInitHook() {
        if (confirmDialog == null) {
            confirmDialog = DialogHelp.getConfirmDialog(activity,
                    getString(R.string.sure_buy),
                    getString(R.string.yes), getString(R.string.no),
                    (dialog, which) -> loadService(true), null).create();
        }
        confirmDialog.show();
    }

    final void showService() {
        tvServiceType.setText(service.getCategory_name());
        GlideLoader.loadWithPlaceholder(activity, ivCover, service.getCompany_logo());
        tvName.setText(service.getCompany_name());
        tvType.setText(service.getCompany_industry());
        tvFinancing.setText(service.getFinance_stage());
        tvContent.setText(service.getContent());
        // The buy label fills buy_0 with the price and, as text, the coin cost.
        tvBuy.setText(getString(R.string.buy_0, service.getPrice(), String.valueOf(service.getCoin())));
    }

    private void setupHeader() {
        serviceId = getIntent().getIntExtra("id", 0);
        tvTitle.setText(getString(R.string.server).concat(getString(R.string.detail_)));
        tBar.setNavigationOnClickListener(view -> ActivityUtil.finish(activity));
    }

    @Override
    public void initView() {
        setupHeader();
        loadService(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_service_detail;
    }

    /**
     * Parses the user's balance, which arrives as a string, and compares it with the coin cost.
     * For example, a balance of "120" against a cost of 100 places the order, while "80" opens the
     * recharge screen.
     */
    final void checkCoinsAndBuy() {
        if (NumberConvertUtils.String2Int(service.getUser_coin()) >= service.getCoin()) {
            preInit();
        } else {
            RechargeCoinActivity.start(activity, 5);
        }
    }

    /**
     * One handler serves three views, told apart by id.
     */
    @OnClick({R.id.tv_consult, R.id.tv_buy, R.id.line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_consult:
                progressHelper.add(ApiClient.getApiService().joinChat("service", serviceId, ApiClient.getCacheControl())
                        .compose(RxSchedulers.applySchedulers(false))
                        .subscribe(new ChatJoinCallback2(this, true, activity)));
                break;
            case R.id.tv_buy:
                preInitHook();
                break;
            // Needs service to be loaded, since the company id comes from it.
            case R.id.line:
                CompanyDetailActivity.start(activity, service.getCompany_id());
                break;
        }
    }

    /**
     * Loads the conversation for a chat id and opens it through GroupChatOpenCallback.
     */
    final void openChat(int chatId) {
        progressHelper.add(ApiClient.getApiService().getConversationDetail(chatId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new GroupChatOpenCallback(this, true, activity)));
    }

    public static void start(BaseActivity to, int serviceId) {
        Bundle b = new Bundle();
        b.putInt("id", serviceId);
        to.startActivity2(ServiceDetailActivity.class, b);
    }

    /**
     * With autoBuy false the result renders the screen; with true, used after the confirm dialog,
     * it leads to the coin check instead and the screen is not re-rendered.
     */
    private void loadService(boolean autoBuy) {
        progressHelper.add(ApiClient.getApiService().getService(serviceId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new ServiceDetailCallback(this, true, activity, autoBuy)));
    }
}
