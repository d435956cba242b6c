/*
 * Opens the group chat detail screen for a clicked conversation. It chooses between two activity
 * classes by the int that the SkinManager resource manager's d returns for the skin_mode string.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.ma32767.common.base.BaseActivity;

class GroupChatClickListener implements i<ConversationItem> {
    final ConversationAdapter adapter;

    GroupChatClickListener(ConversationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean a(ViewGroup parent, View view, ConversationItem item, int position) {
        return false;
    }

    @Override
    public void b(ViewGroup parent, View view, ConversationItem item, int position) {
        // A value of 1 starts the template0 activity and 2 starts the template1 one; any other
        // value opens nothing. adapter.a is cast to BaseActivity, so the adapter must be built
        // with that kind of context.
        switch (com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(adapter.a.getString(R.string.skin_mode))){
            case 1:
                GroupChatDetailActivity.start((BaseActivity) adapter.a, item);
                break;
            case 2:
                com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.start((BaseActivity) adapter.a, item);
                break;
        }
    }
}
