/*
 * Calls CollectionAdapter.openOrDownloadFile for a tapped collection row, but only when a() on
 * that row's swipe menu returns true.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class ConversationSwipeDeleteListener implements View.OnClickListener {

    final CollectionAdapter adapter;
    final b_2 holder;

    ConversationSwipeDeleteListener(CollectionAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
        if (swipeMenuLayout.a()) {
            // The row is resolved through b(holder) when tapped, not when the listener was built.
            adapter.openOrDownloadFile(adapter.get(adapter.b(holder)));
        }
    }
}
