/*
 * Reloads the fragment's conversation list with clearAndAdd true each time the
 * conversation_list_update event fires; the payload is ignored.
 */
package com.galvanex.zy.ui.template0.fra0;

class ConversationUpdateCallback implements rx.functions.Action1<Void> {
    final Fra0Fragment fragment;

    ConversationUpdateCallback(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.loadConversations(true);
    }
}
