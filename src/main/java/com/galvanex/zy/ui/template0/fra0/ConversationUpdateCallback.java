package com.galvanex.zy.ui.template0.fra0;

/**
 * Each conversation list update reloads the list, clearing the old items.
 */
class ConversationUpdateCallback implements h.d.b_2<Void> {
    final Fra0Fragment fragment;

    ConversationUpdateCallback(Fra0Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void aVoid) {
        fragment.loadConversations(true);
    }
}
