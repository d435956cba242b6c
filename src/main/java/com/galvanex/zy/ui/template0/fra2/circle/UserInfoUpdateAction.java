package com.galvanex.zy.ui.template0.fra2.circle;

import h.d.b_2;

class UserInfoUpdateAction implements b_2<Void> {

    final CircleActivity activity;

    UserInfoUpdateAction(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Void aVoid) {
        activity.refreshUserInfo();
    }
}
