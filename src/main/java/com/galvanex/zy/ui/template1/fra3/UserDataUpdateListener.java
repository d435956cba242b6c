/*
 * Redraws the avatar, nickname and ID through refreshUserInfo on each onUserDataUpdate event that
 * Fra3Fragment registers it for.
 */
package com.galvanex.zy.ui.template1.fra3;

class UserDataUpdateListener implements rx.functions.Action1<Void> {
    final Fra3Fragment fragment;

    UserDataUpdateListener(Fra3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void event) {
        fragment.refreshUserInfo();
    }
}
