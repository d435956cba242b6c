/*
 * Mirrors an unread message count onto the badge of the first tab of the main screen's tab layout.
 */
package com.galvanex.zy.ui.other;

import rx.functions.Action1;

class MsgCountCallback implements Action1<Integer> {

    final MainActivity0 activity;

    MsgCountCallback(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer integer) {
        // Zero hides the badge; any other value, such as 3, shows it.
        if (integer == 0) {
            activity.tabLayout.hideMsg(0);
        } else {
            activity.tabLayout.showMsg(0, integer);
        }
    }
}
