/*
 * Fills the header of LiveStreamingActivity from the first item of a live-stream list response: a
 * circular avatar, the nickname and the description. It then starts the activity's jzLive player
 * on a stream address read from shared preferences. The address is not taken from the response.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.ma32767.common.glideUtil.GlideLoader;
import com.ma32767.common.rx.ResultObserver;

class LiveStreamingInfoCallback extends ResultObserver<CommonListResult<LiveStreamingItem>> {

    final LiveStreamingActivity activity;

    LiveStreamingInfoCallback(LiveStreamingActivity liveStreamingActivity, boolean isProgress, Context mContext) {
        super(isProgress, mContext);
        this.activity = liveStreamingActivity;
    }

    @Override
    protected void onSuccess(CommonListResult<LiveStreamingItem> result) {
        // An empty list leaves the header and the player untouched. Only index 0 is read, so any
        // further items are ignored.
        if (result.getList().size() == 0) return;
        LiveStreamingItem item = result.getList().get(0);
        // Glide loads the avatar with the activity's activity field as its context.
        GlideLoader.loadCircleAvatar(activity.activity, activity.ivAvatar, item.getAvatar());
        activity.tvNick.setText(item.getNickname());
        activity.tvDesc.setText(item.getSup());

        // The player is called in the order V, a, startVideo with the stream address. Keep that order.
        activity.jzLive.configure();
        // The address is whatever was stored under LivePushActivity.RTMP_URL_KEY. The literal
        // second argument is used only when nothing is stored.
        activity.jzLive.setUpLive(com.ma32767.common.commonutils.SPUtils.getSharedStringData(
                com.galvanex.zy.ui.template0.fra3.myLive.LivePushActivity.RTMP_URL_KEY, "rtmp://ossrs.net:1935/live/show"));
        activity.jzLive.startVideo();
    }
}
