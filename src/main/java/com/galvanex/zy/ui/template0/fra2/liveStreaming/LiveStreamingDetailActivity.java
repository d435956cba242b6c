/*
 * Plays one live stream: start puts the stream id into the intent, initView reads it back and
 * requests that stream's detail, and LiveStreamingDetailCallback receives the response. Both the
 * back key and the on-screen arrow go to Jzvd first. The player is released on pause and started
 * again on restart.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.views.MyJzLive;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonwidget.StatusBarHelper;
import com.ma32767.common.rx.RxSchedulers;

public class LiveStreamingDetailActivity extends MyBaseActivity {


    @BindView(R.id.jz_live)
    MyJzLive jzLive;

    private int liveId;

    /**
     * The "id" key must match the one initView reads.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity2(LiveStreamingDetailActivity.class, bundle);
    }

    private void loadLiveDetail() {
        progressHelper.add(ApiClient.getApiService().getLive(liveId, ApiClient.getCacheControl())
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new LiveStreamingDetailCallback(this, true, activity)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_live_streaming_detail;
    }

    @Override
    public void initView() {
        StatusBarHelper.setTranslucent(activity, true);
        // A missing extra yields 0, and that 0 is still sent to getLive.
        liveId = getIntent().getIntExtra("id", 0);
        loadLiveDetail();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The arrow closes the screen only when Jzvd.backPress returns false, mirroring
        // onBackPressed.
        if (!Jzvd.backPress())
            ActivityUtil.finish(activity);
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) //判断是否可以返回
            return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This runs only after the activity was stopped, so playback resumes when the user comes
        // back from another screen.
        jzLive.startVideo();
    }
}
