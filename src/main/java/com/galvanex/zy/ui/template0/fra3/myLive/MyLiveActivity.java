/*
 * Screen with a titled toolbar and a two-tab pager. initView sets up the toolbar, starts the
 * listLives request for the current user, and registers FinishOnSuccessListener under the
 * "my_live_finish" key. preInitHook builds LiveStreamingFragment and OneToOneFragment, hands them
 * and the live_tabs titles to the sliding tabs, and delivers the stored liveResult to the first
 * fragment. applySkin recolours the tab indicator and the selected tab text from the skin.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.ui.template0.fra2.course.OnceResultCallback;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulers;

import java.util.ArrayList;

public class MyLiveActivity extends MyBaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tabs)
    SlidingTabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindArray(R.array.live_tabs)
    String [] liveTabs;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_live;
    }

    ArrayList<OnceResultCallback> fragments;
    LiveResult liveResult;

    /**
     * 启动
     */
    public static void start(BaseActivity activity) {
        activity.startActivity3(MyLiveActivity.class);
    }

    @Override
    public void initView() {
        // The toolbar is set up before the request starts, and the finish listener is registered
        // right after the request is added to progressHelper.
        initToolbar();
        preInit();
        registerFinishEvent();
    }

    private void preInit() {
        // The live info request asks for the current user's lives (uid) with the API cache
        // control, and it goes through progressHelper.
        progressHelper.add(ApiClient.getApiService().listLives(UserSession.getCache().getUserId(), ApiClient.getCacheControl()).compose(RxSchedulers.applySchedulers(false)).subscribe(new LiveResultCallback(this,true,activity)));
    }

    /**
     * Delivers whatever liveResult holds at call time, and only to fragments.get(0);
     * OneToOneFragment receives nothing here.
     */
    final void preInitHook() {
        fragments = new ArrayList<>();
        fragments.add(LiveStreamingFragment.newInstance());
        fragments.add(OneToOneFragment.newInstance());

        tabs.setOnTabSelectListener(new TabSelectListener(this));
        // Titles in live_tabs pair by position with the fragments list: LiveStreamingFragment
        // first, OneToOneFragment second.
        tabs.setViewPager(viewPager,liveTabs,activity,fragments);
        fragments.get(0).deliver(liveResult);
    }

    private void registerFinishEvent() {
        progressHelper.on(
                "my_live_finish",
                new FinishOnSuccessListener(this)
        );
    }

    private void initToolbar() {
        tvTitle.setText(R.string.my_live);
        tBar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void applySkin() {
        super.applySkin();

        // The colour name is itself read from the skin_main_color string resource and resolved by
        // the skin manager, so this single lookup feeds both the indicator and the selected tab
        // text.
        int mainColor = com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(getString(R.string.skin_main_color));
        tabs.setIndicatorColor(mainColor);
        tabs.setTextSelectColor(mainColor);

    }
}
