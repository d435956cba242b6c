/*
 * Cancels the notification whose id arrives with the event, through
 * NotificationAndBadgeService.cancelNotification.
 */
package com.galvanex.zy.service;

import rx.functions.Action1;

class UnreadCountListener implements Action1<Integer> {
    final NotificationAndBadgeService service;

    UnreadCountListener(NotificationAndBadgeService service) {
        this.service = service;
    }

    @Override
    public void call(Integer cancleId) {
        service.cancelNotification(cancleId);
    }
}
