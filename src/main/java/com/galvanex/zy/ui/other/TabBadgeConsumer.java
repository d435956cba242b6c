/*
 * Updates the badge on tab 0 from an unread count: 0 hides it, and any other value such as 5 is
 * shown as the badge number; the count must not be null.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class TabBadgeConsumer implements Action1<Integer> {

    final MainActivity1 activity;

    TabBadgeConsumer(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer unReadNum) {
        if (unReadNum == 0) {
            activity.tabLayout.hideMsg(0);
        } else {
            activity.tabLayout.showMsg(0, unReadNum);
        }
    }
}
