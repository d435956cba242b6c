/*
 * Shows the signed-in user's avatar, nickname and id as a header, and sends taps on that header
 * and on the menu rows to the matching activity. initView fills the header from UserSession, runs
 * the onPostInit hook, then registers with requestTracker so each "onUserDataUpdate" event re-runs
 * refreshUserInfo through FragmentRefreshCallback. Clicks arrive at onViewClicked through the
 * debounced listeners that Fra3Fragment_ViewBinding attaches. A single instance is kept in a
 * static field until onDestroy clears it.
 */
package com.galvanex.zy.ui.template0.fra3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.AppBaseFragment;
import com.galvanex.zy.entity.common.UserResult;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCodeActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCourseActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyWorkActivity;
import com.galvanex.zy.ui.template0.fra3.donate.DonateActivity;
import com.galvanex.zy.ui.template0.fra3.myCollect.MyCollectActivity;
import com.galvanex.zy.ui.template0.fra3.myData.MyDataActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.MyLiveActivity;
import com.galvanex.zy.ui.template0.fra3.myOrder.MyOrderActivity;
import com.galvanex.zy.ui.template0.fra3.myWallet.MyWalletActivity;
import com.galvanex.zy.ui.template0.fra3.setting.SettingActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.glideUtil.GlideLoader;

public class Fra3Fragment extends AppBaseFragment {

    /**
     * Holds the instance handed out by getInstance; it is null before the first call and again
     * after onDestroy.
     */
    private static Fra3Fragment sFragment;

    /**
     * Creates the fragment lazily on first call, then returns that same object on later calls
     * until onDestroy resets the field.
     */
    public static Fra3Fragment getInstance() {
        if (sFragment == null) {
            sFragment = new Fra3Fragment();
        }
        return sFragment;
    }

    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.tv_nick) TextView tvNick;
    @BindView(R.id.tv_id) TextView tvId;

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_3;
    }

    // Refresh the header whenever the user data changes elsewhere in the app
    private void subscribeUserUpdates() {
        // The callback holds this fragment and calls refreshUserInfo on every emission of this
        // event name.
        requestTracker.on("onUserDataUpdate", new FragmentRefreshCallback(this));
    }

    /**
     * Package-private so FragmentRefreshCallback can call it; it reads the cached session each
     * time, so it always shows the latest stored values.
     */
    final void refreshUserInfo() {
        GlideLoader.loadAvatar(activity, ivAvatar, UserSession.getCache().getAvatar());
        tvNick.setText(UserSession.getCache().getNickName());
        UserResult.UserData data = UserSession.getUserData();
        // The id line is the localized label followed directly by the getAtu value, with no
        // separator added here.
        tvId.setText(getString(R.string.zai_you_id) + data.getAtu());
    }

    /**
     * The header is filled before subscribing, so it shows data at once instead of waiting for the
     * first update event.
     */
    @Override
    protected void initView() {
        refreshUserInfo();
        onPostInit();
        subscribeUserUpdates();
    }

    /**
     * Empty hook that runs after the first header fill and before the subscription.
     */
    public void onPostInit() {
    }

    @Override
    public void onDestroy() {
        // Clearing the static field makes the next getInstance call build a new fragment instead
        // of returning a destroyed one.
        sFragment = null;
        super.onDestroy();
    }

    @OnClick({
            R.id.iv_avatar, R.id.tv_nick,
            R.id.rel_wallet, R.id.rel_order, R.id.rel_collect, R.id.rel_course,
            R.id.rel_live, R.id.rel_work, R.id.rel_donate, R.id.rel_setting, R.id.iv_code
    })
    public void onViewClicked(View view) {
        // Avatar and nickname fall through to the same screen; an id with no case does nothing.
        // Every branch casts the host to BaseActivity.
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_nick: MyDataActivity.start((BaseActivity) activity); break;
            case R.id.rel_wallet: MyWalletActivity.start((BaseActivity) activity); break;
            case R.id.rel_order: MyOrderActivity.start((BaseActivity) activity); break;
            case R.id.rel_collect: MyCollectActivity.start((BaseActivity) activity); break;
            case R.id.rel_course: MyCourseActivity.start((BaseActivity) activity); break;
            case R.id.rel_live: MyLiveActivity.start((BaseActivity) activity); break;
            case R.id.rel_work: MyWorkActivity.start((BaseActivity) activity); break;
            case R.id.rel_donate: DonateActivity.start((BaseActivity) activity); break;
            case R.id.rel_setting: SettingActivity.start((BaseActivity) activity); break;
            case R.id.iv_code: MyCodeActivity.start((BaseActivity) activity); break;
        }
    }
}
