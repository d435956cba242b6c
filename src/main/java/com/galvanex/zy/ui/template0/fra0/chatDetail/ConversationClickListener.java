/*
 * Handles row events in the conversation picker: b posts the chosen conversation under
 * "select_conversation" and closes the picker, while a returns false.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.ma32767.common.commonutils.ActivityUtil;

class ConversationClickListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<ConversationItem> {
    final SelectConversationActivity activity;

    ConversationClickListener(SelectConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(ViewGroup viewGroup, View view, ConversationItem conversationItem, int i) {
        activity.progressHelper.post("select_conversation", conversationItem);
        // Closes with the keyboard hidden, since this picker has a search field that may still
        // hold focus.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }

    @Override
    public boolean a(ViewGroup viewGroup, View view, ConversationItem conversationItem, int i) {
        return false;
    }
}
