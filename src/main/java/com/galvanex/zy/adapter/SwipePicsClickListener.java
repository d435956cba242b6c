/*
 * Shows the tapped collection row's pictures in BigImagePagerActivity, but only when a() on the
 * row's swipe menu returns true.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.ma32767.common.imagePager.BigImagePagerActivity;

class SwipePicsClickListener implements View.OnClickListener {

    final CollectionAdapter adapter;
    final b_2 holder;

    SwipePicsClickListener(CollectionAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
        if (swipeMenuLayout.a()) {
            // The pictures come from the item found through b(holder) at tap time, and the cast to
            // Activity throws ClassCastException unless adapter.a is one.
            BigImagePagerActivity.launchSingle((Activity) adapter.a, adapter.get(adapter.b(holder)).getPics(), false);
        }
    }
}
