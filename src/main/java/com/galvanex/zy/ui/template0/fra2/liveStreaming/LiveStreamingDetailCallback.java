/*
 * Starts playback in LiveStreamingDetailActivity once the live-detail request succeeds. The video
 * file address from the returned LiveData goes to the activity's jzLive player.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.ma32767.common.rx.ResultObserver;

class LiveStreamingDetailCallback extends ResultObserver<CommonDataResult<LiveData>> {

    final LiveStreamingDetailActivity activity;

    LiveStreamingDetailCallback(LiveStreamingDetailActivity activity, boolean isProgress, Context mContext) {
        super(isProgress, mContext);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<LiveData> result) {
        // The player is configured, given its source and then started, so a source is always set
        // before startVideo runs.
        activity.jzLive.configure();
        activity.jzLive.setUpLive(result.getData().getVideo_file());
        activity.jzLive.startVideo();
    }
}
