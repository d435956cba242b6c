/*
 * Shows the signed-in user's avatar, nickname and ID, and turns taps on those and on the menu rows
 * into launches of the matching screens. initData fills the views from UserSession and subscribes
 * to the onUserDataUpdate event, so later updates redraw them through UserDataUpdateListener.
 * Clicks arrive from the per-view listeners set up by Fra3Fragment_ViewBinding, which all funnel
 * into onViewClicked.
 */
package com.galvanex.zy.ui.template1.fra3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.BaseButterKnifeFragment;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCodeActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCourseActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyWorkActivity;
import com.galvanex.zy.ui.template0.fra3.myCollect.MyCollectActivity;
import com.galvanex.zy.ui.template0.fra3.myData.MyDataActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.MyLiveActivity;
import com.galvanex.zy.ui.template0.fra3.myOrder.MyOrderActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.MyWalletActivity;
import com.galvanex.zy.ui.template1.fra3.donate.DonateActivity;
import com.galvanex.zy.ui.template1.fra3.setting.SettingActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.glideUtil.GlideLoader;

public class Fra3Fragment extends BaseButterKnifeFragment {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;

    @BindView(R.id.tv_id)
    TextView tvId;

    /**
     * Shared instance handed out by getInstance; it lives until onDestroy clears it, so repeated
     * calls in between return the same fragment object.
     */
    private static Fra3Fragment instance;
    public static Fra3Fragment getInstance() {
        if (instance == null) {
            instance = new Fra3Fragment();
        }
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_3;
    }

    /**
     * Fills the views before subscribing, so the first display does not wait for an update event.
     */
    @Override
    protected void initData() {
        refreshUserInfo();
        onDataLoaded();
        registerUserDataListener();
    }

    public void onDataLoaded() {

    }
    /**
     * Each event named onUserDataUpdate on requestTracker makes UserDataUpdateListener call
     * refreshUserInfo again.
     */
    private void registerUserDataListener() {
        requestTracker.on("onUserDataUpdate", new UserDataUpdateListener(this));
    }

    /**
     * Dropping the static reference lets the next getInstance call build a new fragment instead of
     * returning a destroyed one.
     */
    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    /**
     * Package-private so UserDataUpdateListener can call it. It writes into the bound views, which
     * unbind sets to null, so it only works while the bindings are live. The ID line is the
     * zai_you_id string followed directly by getAtu(), with no separator added.
     */
    final void refreshUserInfo() {
        GlideLoader.loadAvatar(activity, ivAvatar, UserSession.getCache().getAvatar());
        tvNick.setText(UserSession.getCache().getNickName());
        UserResult.UserData userData = UserSession.getUserData();
        tvId.setText(getString(R.string.zai_you_id) + userData.getAtu());
    }

    @OnClick({R.id.iv_avatar, R.id.iv_code, R.id.tv_nick,R.id.rel_wallet, R.id.rel_order, R.id.rel_collect, R.id.rel_course, R.id.rel_live, R.id.rel_work, R.id.rel_donate, R.id.rel_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_nick://头像昵称
                MyDataActivity.start((BaseActivity) activity);
                break;
            case R.id.iv_code://二维码
                MyCodeActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_wallet://我的钱包
                MyWalletActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_order://我的订单
                MyOrderActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_collect://我的收藏
                MyCollectActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_course://我的课程
                MyCourseActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_live://我的直播
                MyLiveActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_work://我的作品
                MyWorkActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_donate://捐赠
                DonateActivity.start((BaseActivity) activity);
                break;
            case R.id.rel_setting://设置
                SettingActivity.start((BaseActivity) activity);
                break;
        }
    }
}
