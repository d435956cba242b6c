/*
 * Delete action for the other ConversationAdapter3 row type, with the same steps: d() on the swipe
 * layout, then callback.deleteConversation with the index from adapter.b(holder) and that item's
 * getMyId().
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;

class ConversationSwipeDeleteClickListener implements View.OnClickListener {

    final ConversationAdapter3 adapter;
    final b_2 holder;

    ConversationSwipeDeleteClickListener(ConversationAdapter3 adapter, b_2 holder) {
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
