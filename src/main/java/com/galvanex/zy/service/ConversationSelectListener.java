package com.galvanex.zy.service;

import com.galvanex.zy.entity.fra0.ConversationItem;

import h.d.b_2;

class ConversationSelectListener implements b_2<ConversationItem> {
    final TranspondService service;

    ConversationSelectListener(TranspondService service) {
        this.service = service;
    }

    @Override
    public void a(ConversationItem conversation) {
        service.sendToConversation(conversation);
    }
}
