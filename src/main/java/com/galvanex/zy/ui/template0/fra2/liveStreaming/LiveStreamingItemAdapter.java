package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;

/**
 * Reuses the row binding of LiveStreamingAdapter for LiveStreamingActivity and then changes three
 * views in each row.
 */
class LiveStreamingItemAdapter extends LiveStreamingAdapter {

    final LiveStreamingActivity liveActivity;

    LiveStreamingItemAdapter(LiveStreamingActivity liveStreamingActivity, Context mContext) {
        super(mContext);
        this.liveActivity = liveStreamingActivity;
    }

    @Override
    public void convert(b_2 holder, LiveStreamingItem item) {
        // The base binding runs first. The setters below then replace whatever it put into rel_bg,
        // tv_people_look and tv_count.
        super.convert(holder, item);
        // Each row hides rel_bg, shows the school name in tv_people_look and clears tv_count.
        holder.setVisible(R.id.rel_bg, false)
                .setText(R.id.tv_people_look, item.getSchool_name())
                .setText(R.id.tv_count, null);
    }
}
