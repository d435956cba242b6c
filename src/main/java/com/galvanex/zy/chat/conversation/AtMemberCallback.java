package com.galvanex.zy.chat.conversation;

import com.galvanex.zy.ui.template0.fra0.chatDetail.SelectAtMemberActivity;
import com.galvanex.zy.views.AtEditText;

/**
 * 输入 "@" 时打开群成员选择页；选中的成员以 "on_click_at_menmber" 事件回到 ContactSelectCallback。
 */
class AtMemberCallback implements AtEditText.Callback {

    /**
     * The fields are read on each "@", so a targetId the panel sets after construction is still
     * used.
     */
    final ChatPanel panel;

    /**
     * The panel is shared, not copied: a null targetId at the moment "@" is typed launches the
     * picker with 0.
     */
    AtMemberCallback(ChatPanel panel) {
        this.panel = panel;
    }

    /**
     * @return void
     */
    @Override
    public void onMentionTyped() {
        // 成员列表按会话 id 查询（loadMessageList 时记录在 targetId）
        SelectAtMemberActivity.launch(panel.activity, panel.targetId == null ? 0 : panel.targetId);
    }
}
