package com.galvanex.zy.ui.template0.fra1;

import h.d.b_2;

/**
 * Event handler that forces a contact reload, skipping the hourly limit.
 */
class ContactListUpdateListener implements b_2<Void> {

    final Fra1Fragment fragment;

    ContactListUpdateListener(Fra1Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(Void result) {
        fragment.loadContacts(true);
    }
}
