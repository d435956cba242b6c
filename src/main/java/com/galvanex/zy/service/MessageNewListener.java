/*
 * Handles a new incoming conversation message: asks the service to load the conversation's avatar,
 * raises the stored unread count and posts the new total on the "un_read_red_dot" event.
 */
package com.galvanex.zy.service;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.UnreadBadgeManager;

import rx.functions.Action1;

class MessageNewListener implements Action1<ConversationItem> {
    final NotificationAndBadgeService service;

    MessageNewListener(NotificationAndBadgeService service) {
        this.service = service;
    }

    @Override
    public void call(ConversationItem item) {
        service.loadAvatar(item);
        UnreadBadgeManager.incrementUnreadCount(service.context);
        service.progressHelper.post("un_read_red_dot", UnreadBadgeManager.getUnreadCount());
    }
}
