/*
 * Event handler for contact_top_update that redraws only the first adapter row, where the load
 * callback places the pinned header entry.
 */
package com.galvanex.zy.ui.template0.fra1;

import rx.functions.Action1;

class ContactTopUpdateListener implements Action1<Void> {

    final Fra1Fragment fragment;

    ContactTopUpdateListener(Fra1Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call(Void result) {
        fragment.adapter.notifyItemChanged(0);
    }
}
