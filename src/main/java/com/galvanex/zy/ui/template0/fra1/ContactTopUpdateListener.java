package com.galvanex.zy.ui.template0.fra1;

import h.d.b_2;

/**
 * Redraws only row 0, the pinned top entry added by ContactListLoadCallback.
 */
class ContactTopUpdateListener implements b_2<Void> {

    final Fra1Fragment fragment;

    ContactTopUpdateListener(Fra1Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(Void result) {
        fragment.adapter.notifyItemChanged(0);
    }
}
