package com.galvanex.zy.ui.template1.fra3;

/**
 * Event callback that redraws the user info whenever "onUserDataUpdate" fires; the payload is
 * unused.
 */
class UserDataUpdateListener implements h.d.b_2<Void> {
    final Fra3Fragment fragment;

    UserDataUpdateListener(Fra3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void event) {
        fragment.refreshUserInfo();
    }
}
