package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.mvp.chat.view.ConversationSettingView;

import java.util.List;

/**
 * The settings view ConversationPresenter reports to while the group name is saved; only its
 * showEmpty hook is used, the list callbacks are left empty on purpose.
 */
class GroupNameSaveCallback extends ConversationSettingView {

    GroupNameSaveCallback(GroupNameActivity activity) {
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
        // showEmpty is taken as the save-succeeded signal: broadcast the new name from the input,
        // then refresh the conversation list.
        uiEvents.post("on_update_group_name",searchInput.getText().toString());//天通知更新界面
        uiEvents.post("conversation_list_update",null);//天通知更新界面
        super.showEmpty();
    }
}
