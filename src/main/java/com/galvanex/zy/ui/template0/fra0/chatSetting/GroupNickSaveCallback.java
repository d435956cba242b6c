package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.chat.presenter.ConversationPresenter;
import com.galvanex.zy.entity.fra0.ConversationItem;

import java.util.List;

/**
 * Same pattern as the group-name callback: showEmpty means the nickname was saved.
 */
class GroupNickSaveCallback extends ConversationPresenter {

    final GroupNickActivity activity;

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
        // The nickname is read from searchInput when the event is posted, so it must still hold
        // the saved text.
        requestTracker.post("on_update_group_nick",searchInput.getText().toString());//天通知更新界面
        requestTracker.post("conversation_list_update",null);//天通知更新界面
        super.showEmpty();
    }
}
