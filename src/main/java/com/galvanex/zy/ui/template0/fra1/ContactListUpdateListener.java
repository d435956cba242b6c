/*
 * Event handler for contact_list_update that forces a fresh contact list load, bypassing the
 * one-hour freshness check.
 */
package com.galvanex.zy.ui.template0.fra1;

import rx.functions.Action1;

class ContactListUpdateListener implements Action1<Void> {

    final Fra1Fragment fragment;

    ContactListUpdateListener(Fra1Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void call(Void result) {
        fragment.loadContacts(true);
    }
}
