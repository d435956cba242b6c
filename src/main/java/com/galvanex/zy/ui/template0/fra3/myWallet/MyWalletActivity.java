/*
 * Shows the signed-in user's balance, points and coin count, and opens the recharge, withdraw and
 * coin purchase screens. initView first paints the figures already held in UserSession, then calls
 * loadWallet. loadWallet fetches the user record, writes it back into the session and repaints
 * through showWallet. Other screens ask for a reload through the static refreshWallet, which posts
 * EVENT_WALLET_UPDATE; the listener registered in initView answers by calling loadWallet again.
 * After every successful load the page also posts "onUserDataUpdate", so other views showing the
 * same figures can follow.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.ui.template0.fra2.course.RechargeCoinActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.MoneyUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.rx.RxSchedulers;

import rx.functions.Action1;

/**
 * 我的钱包：余额、积分、优币，以及充值、提现、兑换、购买优币的入口。
 * 数字取自用户信息（GET api/user/{id}），打开时与收到 "wallet_update"（付款、提现之后，见 refreshWallet）时重新读取
 */
public class MyWalletActivity extends MyBaseActivity {

    /**
     * 钱包数字变了（付款成功、提现提交之后）
     */
    static final String EVENT_WALLET_UPDATE = "wallet_update";

    /**
     * Filled by ButterKnife from the ids in act_my_wallet; the views exist only after binding.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_youcoin)
    TextView tvYoucoin;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    public static void start(BaseActivity activity) {
        activity.startActivity3(MyWalletActivity.class);
    }

    /**
     * 让打开着的钱包页面重新读取余额；activity 是发起的页面（它可能随即关闭，请求由钱包页面自己发出）
     */
    public static void refreshWallet(BaseActivity activity) {
        // Posts an event with no payload instead of holding a reference to the wallet page, so the
        // caller can close right after posting.
        activity.progressHelper.post(EVENT_WALLET_UPDATE, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_wallet;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.my_wallet);
        tBar.setNavigationOnClickListener(new MyWalletBackClickListener(this));

        // 先显示会话里的数字，再向服务器取一次最新的
        showWallet(UserSession.getUserData());
        // When nobody is logged in, loadWallet returns at once and the session figures painted
        // above stay on screen.
        loadWallet();

        final MyWalletActivity self = this;
        // The listener always reloads from the server rather than reusing the session copy,
        // because payment and withdrawal screens post this event before the session knows the new
        // balance.
        progressHelper.on(EVENT_WALLET_UPDATE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                self.loadWallet();
            }
        });
    }

    /**
     * 取最新的用户信息，保存到会话并显示
     */
    final void loadWallet() {
        // Without a login there is no uid to request.
        if (!UserSession.isLogin()) {
            return;
        }
        final MyWalletActivity self = this;
        // The subscription is handed to progressHelper, the same helper that carries the events;
        // the uid is read from the session cache.
        progressHelper.add(ApiClient.getApiService().getUser(UserSession.getCache().getUid(), ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultObserver<UserResult>(activity) {
                    @Override
                    protected void onSuccess(UserResult result) {
                        // An empty response leaves both the session and the screen unchanged.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // The session is updated first and then read back, so the screen shows
                        // exactly what the session now holds.
                        UserSession.updateUserData(result.getData());
                        self.showWallet(UserSession.getUserData());
                        // 我的页面等处也显示这些数字
                        self.progressHelper.post("onUserDataUpdate", null);
                    }
                }));
    }

    final void showWallet(UserResult.UserData data) {
        // Null data, such as no cached user, leaves the views as they were.
        if (data == null) {
            return;
        }
        GlideLoader.loadAvatar(activity, ivAvatar, data.getAvatar());
        // The balance arrives as a string, is parsed to a double and is shown with two decimals by
        // MoneyUtil.
        tvBalance.setText(MoneyUtil.MoneyFomatWithTwoPoint(NumberConvertUtils.String2Double(data.getBalance())));
        tvPoints.setText(formatPoints(data.getIntegral()));
        // A null or empty coin string shows as 0; any other text is shown exactly as the server
        // sent it.
        tvYoucoin.setText(FormatUtil.stringIsEmpty(data.getCoin()) ? "0" : data.getCoin());
    }

    /**
     * 积分在 json 里可能是数字、字符串或 null；Gson 把数字读成 Double，整数不显示小数
     */
    static String formatPoints(Object integral) {
        // Examples traced through the branches: null gives "0", Double 12.0 gives "12", Double
        // 12.5 gives "12.5", "" gives "0", and the string "30" gives "30".
        if (integral == null) {
            return "0";
        }
        if (integral instanceof Number) {
            double value = ((Number) integral).doubleValue();
            // Comparing with Math.rint is the whole-number test; the long cast drops the ".0" that
            // String.valueOf(double) would print.
            return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        }
        // Any other type, usually a String, is shown through its toString.
        String text = integral.toString();
        return FormatUtil.stringIsEmpty(text) ? "0" : text;
    }

    /**
     * One handler serves the four rows and switches on the clicked view's id.
     */
    @OnClick({R.id.rel_recharge, R.id.rel_withdraw, R.id.rel_exchange, R.id.rel_buy_coin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_recharge:
                RechargeActivity.start(activity);
                break;
            case R.id.rel_withdraw:
                WithdrawActivity.start(activity);
                break;
            case R.id.rel_exchange:
                // 积分兑换没有接口
                ToastUitl.showShort(R.string.exchange_not_open);
                break;
            case R.id.rel_buy_coin:
                // The coin purchase is tagged TYPE_COIN_WALLET. That type has no case of its own
                // in PayOnlineActivity.onPaySuccess, so a successful purchase only triggers the
                // wallet refresh.
                RechargeCoinActivity.start(activity, PayOnlineActivity.TYPE_COIN_WALLET);
                break;
        }
    }
}
