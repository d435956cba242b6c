/*
 * Opens the single chat screen for a conversation row of ConversationAdapter3. It looks up the
 * item through adapter.get(adapter.b(holder)) and reads the skin mode to choose between the
 * template0 and template1 activity.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.ma32767.common.base.BaseActivity;

class ConversationChatClickListener implements View.OnClickListener {

    final ConversationAdapter3 adapter;
    final b_2 holder;

    ConversationChatClickListener(ConversationAdapter3 adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
        // Nothing opens unless the swipe layout's a() returns true. The SkinManager resource
        // manager's d() is then read with the skin_mode string: 1 starts the template0 activity, 2
        // starts the template1 activity, and any other value does nothing.
        if (swipeMenuLayout.a()) {
            switch (com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(adapter.a.getString(R.string.skin_mode))) {
                case 1:
                    SingleChatDetailActivity.start(((BaseActivity) adapter.a), adapter.get(adapter.b(holder)));
                    break;
                case 2:
                    com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.start(((BaseActivity) adapter.a), adapter.get(adapter.b(holder)));
                    break;
            }
        }
    }
}
