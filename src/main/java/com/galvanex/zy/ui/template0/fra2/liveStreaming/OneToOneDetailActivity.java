/*
 * Shows one one-to-one profile: banner images, name, school, prices, verification badges and a
 * list of skills. initView makes the status bar translucent, reads the id and builds the banner
 * helper, sets up the skill list, then calls loadDetail. loadDetail sends the getLive request and
 * refreshes the skills. That order is required because loadDetail depends on both userId and
 * skillListHelper. bindData fills the header views from a LiveData. The start button only shows an
 * offline message.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveSkillAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.LiveData;
import com.galvanex.zy.entity.fra2.LiveSkillItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.commonwidget.banner.BannerHelper;
import com.ma32767.common.rx.RxSchedulers;
import com.youth.banner.Banner;

public class OneToOneDetailActivity extends MyBaseActivity {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.iv_identity_sign)
    ImageView ivIdentitySign;
    @BindView(R.id.iv_student_sign)
    ImageView ivStudentSign;
    @BindView(R.id.iv_promise_sign)
    ImageView ivPromiseSign;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_learn)
    TextView tvLearn;
    @BindView(R.id.irv)
    IRecyclerView irv;

    /**
     * Read from the "id" intent extra that start writes, and 0 when the extra is absent.
     */
    int userId;
    /**
     * bindData relies on this helper, which is created in initBanner.
     */
    private BannerHelper bannerHelper;
    private LiveSkillAdapter skillAdapter;
    private CursorListLoader<LiveSkillItem> skillListHelper;

    /**
     * Uses getLive, the same call LiveStreamingDetailActivity makes, keyed by userId. It
     * also refreshes the skill list, so initSkillList must run first.
     */
    private void loadDetail() {
        super.progressHelper.add(ApiClient.getApiService().getLive(userId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new OneToOneDetailInfoCallback(this, true, activity)));
        skillListHelper.refresh();
    }

    private void initBanner() {
        // Reading the id here, before loadDetail, makes the request use the id that was passed in
        // instead of the default 0.
        userId = getIntent().getIntExtra("id", 0);
        bannerHelper = new BannerHelper(banner);
    }

    private void initSkillList() {
        skillAdapter = new LiveSkillAdapter(activity);
        irv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        // The refresh header container gets the bg_02 color resource.
        irv.setRefreshHeaderContainerBackgroundColor(R.color.bg_02);
        irv.setAdapter(skillAdapter);
        // Like the home screen loaders, this one is not attached to refresh or load-more gestures
        // on irv, so the skills load only through the refresh call in loadDetail.
        skillListHelper = new OneToOneDetailSkillLoader(this, skillAdapter, irv, progressHelper, activity,
                Integer.MAX_VALUE, true, true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_one_to_one_detail;
    }

    @Override
    public void initView() {
        StatusBarHelper.setTranslucent(activity, true);
        initBanner();
        initSkillList();
        loadDetail();
    }


    @OnClick({R.id.iv_back, R.id.tv_start_live_streaming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Unlike the live detail screen, back here finishes directly without asking Jzvd
                // first; this layout binds no player.
                ActivityUtil.finish(activity);
                break;
            case R.id.tv_start_live_streaming:
                // No session is started here; the button only shows the anchor_offline message.
                ToastUitl.showShort(R.string.anchor_offline);
                break;
        }
    }

    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // The "id" key must match the one initBanner reads.
        activity.startActivity2(OneToOneDetailActivity.class, bundle);
    }

    void bindData(LiveData data) {
        // AppUtil.splitPipeString turns the pictures string into the list of banner images.
        bannerHelper.setImages(activity, AppUtil.splitPipeString(data.getPics()));
        tvNick.setText(data.getNickname());
        tvSchool.setText(data.getSchool_name());
        // Each price line joins a label, the raw price and a unit. For example, a chat price of 5
        // shows the chat text, then 5, then the coin_minute text, with no spacing beyond what the
        // resources contain.
        tvChat.setText(getString(R.string.chat) + data.getChat_price() + getString(R.string.coin_minute));
        tvLearn.setText(getString(R.string.learn) + data.getStudy_price() + getString(R.string.coin_minute));
        // Each badge is shown only when its flag equals exactly 1. Any other value, 0 included,
        // sets it to GONE, so it takes no space.
        AppUtil.setVisibleOrGone(ivIdentitySign, data.getIs_auth_idcard() == 1);
        AppUtil.setVisibleOrGone(ivStudentSign, data.getIs_auth_student() == 1);
        AppUtil.setVisibleOrGone(ivPromiseSign, data.getIs_auth_live() == 1);
    }

}
