/*
 * Opens a chat detail screen for a conversation picked in the search screen, then finishes that
 * screen with the keyboard hidden. Type 1 items start a SingleChatDetailActivity and type 2 items
 * a GroupChatDetailActivity. The value SkinManager's resource manager returns for the skin_mode
 * string picks the package: 1 uses the template0 activities, 2 the template1 ones.
 */
package com.galvanex.zy.ui.template0.fra0;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.ui.template0.fra0.chatDetail.GroupChatDetailActivity;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.ma32767.common.commonutils.ActivityUtil;

class ConversationItemClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<ConversationItem> {

    final SearchConversationActivity activity;

    ConversationItemClickListener(SearchConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup parent, View view, ConversationItem item, int position) {
        // Any type other than 1 or 2 starts nothing, and the search screen stays open.
        switch (item.getType()) {
            case 1:
                // Only the values 1 and 2 start a screen; any other value leaves the search screen
                // open. Example: a type 2 item with value 2 starts the template1
                // GroupChatDetailActivity, then finishes the search screen.
                switch (com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(activity.activity.getString(R.string.skin_mode))) {
                    case 1:
                        SingleChatDetailActivity.start(activity.activity, item);
                        ActivityUtil.finishAndHideKeybord(activity.activity);
                        break;
                    case 2:
                        com.galvanex.zy.ui.template1.chat.SingleChatDetailActivity.start(activity.activity, item);
                        ActivityUtil.finishAndHideKeybord(activity.activity);
                        break;
                }
                break;
            case 2:
                switch (com.zhy.changeskin.SkinManager.getInstance().getResourceManager().d(activity.activity.getString(R.string.skin_mode))) {
                    case 1:
                        GroupChatDetailActivity.start(activity.activity, item);
                        ActivityUtil.finishAndHideKeybord(activity.activity);
                        break;
                    case 2:
                        com.galvanex.zy.ui.template1.chat.GroupChatDetailActivity.start(activity.activity, item);
                        ActivityUtil.finishAndHideKeybord(activity.activity);
                        break;
                }
                break;
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, ConversationItem item, int position) {
        // Always returns false and has no other effect.
        return false;
    }
}
