package com.galvanex.zy.ui.other;

import h.d.b_2;

class TabBadgeConsumer implements b_2<Integer> {

    final MainActivity1 activity;

    TabBadgeConsumer(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(Integer unReadNum) {
        // Zero hides the badge on tab 0; any other count, including a negative one, is shown as
        // is.
        if (unReadNum == 0) {
            activity.tabLayout.hideMsg(0);
        } else {
            activity.tabLayout.showMsg(0, unReadNum);
        }
    }
}
