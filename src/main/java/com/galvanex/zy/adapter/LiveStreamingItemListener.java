/*
 * Item listener for LiveStreamingAdapter that routes a click, by the item's type, to one of two
 * detail screens, passing the item id.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra2.LiveStreamingItem;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingDetailActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.OneToOneDetailActivity;
import com.ma32767.common.base.BaseActivity;

class LiveStreamingItemListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<LiveStreamingItem> {
    final LiveStreamingAdapter adapter;


    LiveStreamingItemListener(LiveStreamingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, LiveStreamingItem item, int position) {
        // Type 1 opens LiveStreamingDetailActivity and type 2 opens OneToOneDetailActivity. Any
        // other type matches no case, so the click does nothing.
        switch (item.getType()) {
            case 1:
                LiveStreamingDetailActivity.start((BaseActivity) adapter.a, item.getId());
                break;
            case 2:
                OneToOneDetailActivity.start((BaseActivity) adapter.a, item.getId());
                break;
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, LiveStreamingItem item, int position) {
        // Returns false without acting.
        return false;
    }
}
