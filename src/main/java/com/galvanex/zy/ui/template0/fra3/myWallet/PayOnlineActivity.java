/*
 * Pays an existing order by WeChat Pay, Alipay or wallet balance, chosen with three radio buttons.
 * start packs the amount, title, order id, order type and wallet permission into the intent, and
 * initView reads them back, fills the header and registers the WeChat result listener. onClick
 * asks the server for channel-specific payment data for orderId and hands the response to a
 * callback class; the Alipay route comes back into alipay, which runs the blocking SDK call off
 * the main thread. A successful payment ends in onPaySuccess, which notifies pages according to
 * type, asks the wallet to reload and closes the screen.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulers;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 在线支付：为一个已创建的订单付款，微信支付、支付宝或钱包余额三选一。
 * 微信：api/pay/uorder 取预支付单 → WxPayCallback 发起 PayReq，结果由 WXPayEntryActivity 以 "wx_pay_result" 事件带回（PayResultListener）；
 * 支付宝：api/pay/alipay 取 order_string → AlipayCallback → alipay()，结果交给 PayResultCallback；
 * 钱包：api/pay/wallet，成功即已付款（PayCommonResultCallback）。
 * 付款成功后按订单类型通知相关页面并关闭本页。
 */
public class PayOnlineActivity extends MyBaseActivity {

    /**
     * 订单类型（start 的 type）：0 服务订单与网页订单，1 捐赠，2 课程购买前充值优币，3 钱包充值，4 钱包里购买优币，5 服务购买前充值优币
     */
    public static final int TYPE_ORDER = 0;
    /**
     * Only TYPE_DONATION and TYPE_COIN_COURSE get an event of their own in onPaySuccess; every
     * other type only triggers the wallet refresh.
     */
    public static final int TYPE_DONATION = 1;
    public static final int TYPE_COIN_COURSE = 2;
    public static final int TYPE_RECHARGE = 3;
    public static final int TYPE_COIN_WALLET = 4;
    public static final int TYPE_COIN_SERVICE = 5;

    /**
     * 微信支付结果事件，由 WXPayEntryActivity 发出，内容为 PayResultEvent
     */
    public static final String EVENT_WX_PAY_RESULT = "wx_pay_result";

    /**
     * 支付接口的 app_code：告诉服务器是哪个应用在付款（按它选择商户配置）
     */
    static final String APP_CODE = "com.galvanex.zy";

    @BindView(R.id.t_bar)
    Toolbar t_bar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.bt_sure_pay)
    Button bt_sure_pay;
    @BindView(R.id.rb_0)
    RadioButton rb_0;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;

    /**
     * 微信开放平台接口，WxPayCallback 用它发出支付请求
     */
    IWXAPI wxApi;
    /**
     * 支付宝的签名订单串，由 AlipayCallback 取回
     */
    String orderString;

    /**
     * These five fields are copied from the intent extras in initView.
     */
    String amount;
    String title;
    String orderId;
    int type;
    /**
     * allowWallet is used twice: it hides the wallet radio button and it also guards the wallet
     * branch of onClick.
     */
    boolean allowWallet;

    /**
     * @param amount      金额（元，两位小数）
     * @param title       订单标题
     * @param orderId     订单 id
     * @param type        订单类型，见 TYPE_*
     * @param allowWallet 是否可用钱包余额付款（钱包充值不可以）
     */
    public static void start(Context context, String amount, String title, String orderId, int type, boolean allowWallet) {
        // These keys must match the getStringExtra, getIntExtra and getBooleanExtra calls in
        // initView.
        Bundle bundle = new Bundle();
        bundle.putString("amount", amount);
        bundle.putString("title", title);
        bundle.putString("orderId", orderId);
        bundle.putInt("type", type);
        bundle.putBoolean("allowWallet", allowWallet);
        Intent intent = new Intent(context, PayOnlineActivity.class).putExtras(bundle);
        // 网页里的 jsInterface 与列表适配器传来的可能不是 Activity
        if (!(context instanceof android.app.Activity)) {
            // Android refuses to start an activity from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_online;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        title = intent.getStringExtra("title");
        orderId = intent.getStringExtra("orderId");
        // A missing type extra falls back to TYPE_ORDER; a missing allowWallet extra falls back to
        // false, which hides the wallet option.
        type = intent.getIntExtra("type", TYPE_ORDER);
        allowWallet = intent.getBooleanExtra("allowWallet", false);

        tv_title.setText(R.string.pay_online);
        t_bar.setNavigationOnClickListener(new PayOnlineBackClickListener(this));

        tv_type.setText(title);
        // The amount string is shown exactly as passed, followed by the currency unit; nothing is
        // reformatted here.
        tv_content.setText(amount + getString(R.string.yuan));

        // 钱包充值不能用钱包付
        if (!allowWallet) {
            rb_2.setVisibility(View.GONE);
        }
        // WeChat Pay starts checked, so pressing pay without touching the choices takes the WeChat
        // branch.
        rb_0.setChecked(true);

        // 应用的微信 AppID 由服务器在预支付单里给出（PayReq.appId），这里不注册固定的 AppID
        wxApi = WXAPIFactory.createWXAPI(this, null);
        // The WeChat result comes back asynchronously from another activity, so the listener is
        // registered here, before any payment request can be sent.
        progressHelper.on(EVENT_WX_PAY_RESULT, new PayResultListener(this));
    }

    /**
     * 确认支付
     */
    @OnClick(R.id.bt_sure_pay)
    public void onClick() {
        // The branches are tested in the order WeChat, Alipay, wallet.
        if (rb_0.isChecked()) {
            // This check runs before any request, so no prepay order is created when the WeChat
            // app is absent.
            if (!wxApi.isWXAppInstalled()) {
                ToastUitl.showShort(R.string.wx_not_installed);
                return;
            }
            progressHelper.add(ApiClient.getApiService().createWxPayOrder(APP_CODE, orderId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new WxPayCallback(this, activity, true, true)));
        } else if (rb_1.isChecked()) {
            progressHelper.add(ApiClient.getApiService().getAlipayInfo(APP_CODE, orderId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new AlipayCallback(this, activity, true, true)));
        } else if (rb_2.isChecked() && allowWallet) {
            // The wallet request sends only orderId, without APP_CODE, and needs no SDK round
            // trip.
            progressHelper.add(ApiClient.getApiService().payWallet(orderId)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new PayCommonResultCallback(this, true, activity, getString(R.string.processing))));
        } else {
            // Reached only when neither WeChat nor Alipay is checked and the wallet branch does
            // not apply.
            ToastUitl.showShort(R.string.please_select_pay_way);
        }
    }

    /**
     * 用支付宝的签名订单串付款。支付宝 SDK 的 payV2 会阻塞到付款结束，所以在 io 线程调用，结果回到主线程交给 PayResultCallback
     */
    void alipay(final String orderString) {
        // self lets the callable and both actions reach the activity. The second argument to payV2
        // asks the Alipay SDK to show its loading view.
        final PayOnlineActivity self = this;
        progressHelper.add(Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(self).payV2(orderString, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Map<String, String>>() {
                    @Override
                    public void call(Map<String, String> result) {
                        new PayResultCallback(self).onPayResult(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only an exception thrown by the SDK call lands here. A payment that is
                        // cancelled or failed still comes back as a result map and is judged by
                        // PayResultCallback.
                        ToastUitl.showShort(R.string.pay_fail);
                    }
                }));
    }

    /**
     * 付款成功：微信与支付宝的成功提示已由各自的回调给出，钱包付款在这里提示。
     * 通知订单所属的页面（捐赠列表、课程详情、钱包）刷新，然后关闭本页
     */
    void onPaySuccess() {
        // The current radio selection tells which channel paid, because only the wallet route has
        // no success toast of its own.
        if (rb_2.isChecked()) {
            ToastUitl.showShort(R.string.pay_success);
        }
        // For example, type 1 posts "donate_pay_success" and type 2 posts "course_detail_update";
        // types 0, 3, 4 and 5 post nothing extra.
        switch (type) {
            case TYPE_DONATION:
                progressHelper.post("donate_pay_success", null);
                break;
            case TYPE_COIN_COURSE:
                progressHelper.post("course_detail_update", null);
                break;
            default:
                break;
        }
        // 余额与优币都可能变了
        MyWalletActivity.refreshWallet(activity);
        ActivityUtil.finish(activity);
    }
}
