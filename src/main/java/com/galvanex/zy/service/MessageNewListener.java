package com.galvanex.zy.service;

import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.helper.UnreadBadgeManager;

import h.d.b_2;

class MessageNewListener implements b_2<ConversationItem> {
    final NotificationAndBadgeService service;

    MessageNewListener(NotificationAndBadgeService service) {
        this.service = service;
    }

    @Override
    public void a(ConversationItem item) {
        service.loadAvatar(item);
        UnreadBadgeManager.incrementUnreadCount(service.context);
        service.progressHelper.post("un_read_red_dot", UnreadBadgeManager.getUnreadCount());
    }
}
