/*
 * Settings view used while the group nickname is saved. Only showEmpty does work: it posts
 * on_update_group_nick with the search input's current text and conversation_list_update, and then
 * runs the inherited showEmpty.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.chat.view.ConversationSettingView;

import java.util.List;

class GroupNickSaveCallback extends ConversationSettingView {

    GroupNickSaveCallback(GroupNickActivity activity) {
        this.activity=activity;
    }

    @Override
    public void showConversations(List<ConversationItem> list) {
        //固定用不到
    }

    @Override
    public void appendConversations(List<ConversationItem> list) {
    }

    @Override
    public void showEmpty() {
        // The text is read when showEmpty runs, so later edits are not included.
        uiEvents.post("on_update_group_nick",searchInput.getText().toString());//天通知更新界面
        uiEvents.post("conversation_list_update",null);//天通知更新界面
        super.showEmpty();
    }
}
