/*
 * Handles the member picked for a mention: it removes a leftover "@" just before the cursor, then
 * passes the member's display name and card id to panel.addAtMember.
 */
package com.galvanex.zy.chat.conversation;

import android.text.Editable;

import com.galvanex.zy.entity.fra1.ContactItem;

import rx.functions.Action1;

/**
 * 选中 @ 成员（事件 "on_click_at_menmber"）：去掉刚输入的 "@"，插入 "@成员名 " 提及，
 * 其值为成员的名片 id（发送时作为 at_tcid）。
 */
class ContactSelectCallback implements Action1<ContactItem> {

    final ChatPanel panel;

    ContactSelectCallback(ChatPanel panel) {
        this.panel = panel;
    }

    /**
     * @param item 选中的成员
     * @return void
     */
    @Override
    public void call(ContactItem item) {
        if (item == null || panel.inputView == null) {
            return;
        }
        // 打开选择页的那个 "@" 还在光标前，由提及本身的 "@" 代替
        Editable text = panel.inputView.getText();
        int end = panel.inputView.getSelectionEnd();
        // Only an "@" right before the cursor is removed; end > 0 also rejects the -1 Android
        // returns without a cursor, e.g. text "hi@" with end 3 deletes index 2.
        if (text != null && end > 0 && text.charAt(end - 1) == '@') {
            text.delete(end - 1, end);
        }
        panel.addAtMember(item.getMyName(), item.getTcid());
    }
}
