/*
 * Adapts Fra3Fragment.refreshUserInfo to an RxJava Action1, so each update event redraws the
 * header; the Void payload is ignored.
 */
package com.galvanex.zy.ui.template0.fra3;

import rx.functions.Action1;

class FragmentRefreshCallback implements Action1<Void> {
    final Fra3Fragment fragment;

    FragmentRefreshCallback(Fra3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.refreshUserInfo();
    }
}
