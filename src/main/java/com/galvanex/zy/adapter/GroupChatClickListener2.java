/*
 * Opens the group chat detail screen for a tapped ConversationAdapter3 row and uses the current
 * skin mode to choose between the template0 and template1 activities. The tap only counts when a()
 * on the row's swipe menu returns true.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.base.BaseActivity;

class GroupChatClickListener2 implements View.OnClickListener {

    final ConversationAdapter3 adapter;
    final b_2 holder;

    GroupChatClickListener2(ConversationAdapter3 adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.swipe_menu);
        if (swipeMenuLayout.a()) {
            // the current skin mode decides which template's detail screen opens
            switch (com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(adapter.a.getString(R.string.skin_mode))) {
                case 1:
                    openTemplate0Detail();
                    break;
                case 2:
                    openTemplate1Detail();
                    break;
            }
        }
    }

    private void openTemplate0Detail() {
        // Both openers pass the item found through b(holder) at click time.
        GroupChatDetailActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
    }

    private void openTemplate1Detail() {
        com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)));
    }
}
