/*
 * Forwards each chosen conversation to TranspondService.sendToConversation, which sends the stored
 * message there.
 */
package com.galvanex.zy.service;

import com.galvanex.zy.entity.fra0.ConversationItem;

import rx.functions.Action1;

class ConversationSelectListener implements Action1<ConversationItem> {
    final TranspondService service;

    ConversationSelectListener(TranspondService service) {
        this.service = service;
    }

    @Override
    public void call(ConversationItem conversation) {
        service.sendToConversation(conversation);
    }
}
