/*
 * Reuses the row binding of LiveStreamingAdapter for OneToOneActivity, then changes three views in
 * each row.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.LiveStreamingAdapter;
import com.galvanex.zy.entity.fra2.LiveStreamingItem;

class OneToOneItemAdapter extends LiveStreamingAdapter {

    final OneToOneActivity activity;

    OneToOneItemAdapter(OneToOneActivity oneToOneActivity, Context mContext) {
        super(mContext);
        this.activity = oneToOneActivity;
    }

    @Override
    public void convert(b_2 holder, LiveStreamingItem item) {
        // The base binding runs first, and the setters after it overwrite anything it put into
        // these three views.
        super.convert(holder, item);
        // Each row hides rel_bg, shows the school name in tv_people_look and clears tv_count.
        holder.setVisible(R.id.rel_bg, false)
                .setText(R.id.tv_people_look, item.getSchool_name())
                .setText(R.id.tv_count, null);
    }
}
