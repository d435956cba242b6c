/*
 * Builds the live streaming home screen: a player header for one featured stream, then two preview
 * sections, one for live streams and one for one-to-one sessions. Each section has a header bar
 * that opens its full list screen. initView sets up the toolbar, creates both adapters and
 * loaders, then calls loadStickyLive, which requests a single sticky stream and refreshes both
 * loaders. That order matters because the loader fields stay null until their init methods run.
 * Playback goes through the shared Jzvd player, which the back handling consults first and onPause
 * releases.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.helper.AppUtil;
import com.galvanex.zy.helper.LayoutManagers;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.galvanex.zy.views.MyJzLive;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

public class LiveStreamingActivity extends MyBaseActivity {



    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.jz_live)
    MyJzLive jzLive;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.v_live_streaming)
    View vLiveStreaming;
    @BindView(R.id.irv_live_streaming)
    IRecyclerView irvLiveStreaming;
    @BindView(R.id.v_one_to_one)
    View vOneToOne;
    @BindView(R.id.irv_one_to_one)
    IRecyclerView irvOneToOne;

    /**
     * Adapters and loaders are paired per section, and each loader is built with its own adapter
     * and IRecyclerView, so the two sections fill independently.
     */
    LiveStreamingAdapter liveAdapter;
    LiveStreamingAdapter oneToOneAdapter;
    CursorListLoader<LiveStreamingItem> liveListHelper;
    CursorListLoader<LiveStreamingItem> oneToOneListHelper;
    /**
     * Query maps for the two sections; they differ only in the type value, 1 for live streams and
     * 2 for one-to-one.
     */
    Map<String, String> liveParams;
    Map<String, String> oneToOneParams;

    public static void start(BaseActivity activity) {
        activity.startActivity3(LiveStreamingActivity.class);
    }

    /**
     * Sends one request with is_sticky set to 1 and limit set to 1, so LiveStreamingInfoCallback
     * gets at most one sticky stream for the header. The request is registered with progressHelper
     * before the two preview refreshes start.
     */
    private void loadStickyLive() {
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "is_sticky", 1);
        ParamsUtils.put(params, "limit", 1);
        progressHelper.add(ApiClient.getApiService().listLiveStreams(params, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new LiveStreamingInfoCallback(this, true, activity)));

        liveListHelper.refresh();
        oneToOneListHelper.refresh();
    }

    private void initLiveList() {
        liveAdapter = new LiveStreamingAdapter(activity);
        irvLiveStreaming.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 2));
        irvLiveStreaming.setAdapter(liveAdapter);
        liveParams = new HashMap<>();
        ParamsUtils.put(liveParams, "is_index", 1);
        ParamsUtils.put(liveParams, "type", 1);


        // Unlike the full list screens, this loader is not registered as the recycler's refresh or
        // load-more listener, so the preview is filled only by the refresh call in loadStickyLive.
        liveListHelper = new LiveStreamingActivityListLoader(this, liveAdapter, irvLiveStreaming, progressHelper, activity, Integer.MAX_VALUE, true, true);

    }

    private void initOneToOneList() {
        // The one-to-one section uses LiveStreamingItemAdapter, which the field type requires to
        // be a LiveStreamingAdapter subtype; it is given this activity as well as the context.
        oneToOneAdapter = new LiveStreamingItemAdapter(this, activity);
        irvOneToOne.setLayoutManager(LayoutManagers.createHorizontalGridLayoutManager(activity, 2));
        irvOneToOne.setAdapter(oneToOneAdapter);
        oneToOneParams = new HashMap<>();
        ParamsUtils.put(oneToOneParams, "is_index", 1);
        ParamsUtils.put(oneToOneParams, "type", 2);

        oneToOneListHelper = new LiveStreamingActivitySecondLoader(this, oneToOneAdapter, irvOneToOne, progressHelper, activity, Integer.MAX_VALUE, true, true);
    }


    private void initToolbar() {
        tvTitle.setText(R.string.live_streaming);
        // Same guard as onBackPressed: the toolbar arrow closes the screen only when Jzvd.backPress()
        // returns false.
        tBar.setNavigationOnClickListener(view -> {
            if (!Jzvd.backPress())
                ActivityUtil.finish(activity);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_live_streaming;
    }

    /**
     * The order is required: loadStickyLive calls refresh on both loaders and would throw a
     * NullPointerException if initLiveList or initOneToOneList had not run first.
     */
    @Override
    public void initView() {
        initToolbar();
        initLiveList();
        initOneToOneList();
        loadStickyLive();
    }

    @Override
    protected void applySkin() {
        super.applySkin();
        AppUtil.setBackgroundColor(vLiveStreaming, com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)));
        AppUtil.setBackgroundColor(vOneToOne, com.zhy.changeskin.SkinManager.getInstance().getResourceManager().getColor(activity.getString(R.string.skin_main_color)));
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the key press is consumed and the activity stays open.
        if (Jzvd.backPress()) //判断是否可以返回
            return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player whenever the screen is paused, so no stream keeps
        // playing behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, so the header stream starts again
        // when the user returns from another screen, pairing with the release in onPause.
        jzLive.startVideo();
    }

    /**
     * Each header bar opens the full list for its section, which supports pull-to-refresh and
     * load-more.
     */
    @OnClick({R.id.rel_live_streaming, R.id.rel_one_to_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_live_streaming:
                LiveStreamingListActivity.start(activity);
                break;
            case R.id.rel_one_to_one:
                OneToOneActivity.start(activity);
                break;
        }
    }
}
