package com.galvanex.zy.service;

import h.d.b_2;

class UnreadCountListener implements b_2<Integer> {
    final NotificationAndBadgeService service;

    UnreadCountListener(NotificationAndBadgeService service) {
        this.service = service;
    }

    @Override
    public void a(Integer cancleId) {
        service.cancelNotification(cancleId);
    }
}
