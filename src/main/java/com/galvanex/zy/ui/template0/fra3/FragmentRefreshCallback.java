package com.galvanex.zy.ui.template0.fra3;

import h.d.b_2;

/**
 * Bridges the user-data update event to a header refresh on the held fragment.
 */
class FragmentRefreshCallback implements b_2<Void> {
    final Fra3Fragment fragment;

    FragmentRefreshCallback(Fra3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void aVoid) {
        fragment.refreshUserInfo();
    }
}
