/*
 * Follows the same steps as the other CollectionAdapter swipe-select listeners: it calls d() on
 * the row's swipe menu, stores the row index in the adapter's shared position, then calls
 * favoriteItem.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class ConversationSwipeSelectListener implements View.OnClickListener {

    final CollectionAdapter adapter;
    final b_2 holder;

    ConversationSwipeSelectListener(CollectionAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
        swipeMenuLayout.d();
        // Storing position first lets RefreshCallback2 later pass this row to c.
        adapter.position = adapter.b(holder);
        adapter.favoriteItem();
    }
}
