/*
 * Shows live-stream entries with cover image, school, online count and nickname. It registers
 * LiveStreamingItemListener, so a row click opens a detail screen chosen by the item's type.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;

public class LiveStreamingAdapter extends c_2<LiveStreamingItem> {
    public LiveStreamingAdapter(Context context) {
        super(context, R.layout.adapter_live_streaming);
        a(new LiveStreamingItemListener(this));
    }

    @Override
    public void a(b_2 holder, LiveStreamingItem item) {
        holder.setImageUrl(R.id.iv_cover, item.getCover())
                .setText(R.id.tv_school, item.getSchool_name())
                .setText(R.id.tv_count, "" + item.getOnline_count())
                .setText(R.id.tv_nick, item.getNickname());
    }
}
