/*
 * Delete action for one ConversationAdapter3 row type. It calls d() on the row's swipe layout,
 * then passes the index from adapter.b(holder) and that item's getMyId() to the adapter's
 * callback.deleteConversation.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class ConversationDeleteClickListener implements View.OnClickListener {

    final ConversationAdapter3 adapter;
    final b_2 holder;

    ConversationDeleteClickListener(ConversationAdapter3 adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((EasySwipeMenuLayout) holder.getView(R.id.swipe_menu)).d();
        int position = adapter.b(holder);
        adapter.callback.deleteConversation(position, adapter.get(position).getMyId());
    }
}
