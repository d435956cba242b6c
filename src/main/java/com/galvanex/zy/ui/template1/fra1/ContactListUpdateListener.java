/*
 * Reacts to the contact_list_update event by forcing Fra1Fragment to reload contacts, skipping its
 * one-hour freshness check.
 */
package com.galvanex.zy.ui.template1.fra1;

class ContactListUpdateListener implements rx.functions.Action1<Void> {

    final
    Fra1Fragment fragment;

    ContactListUpdateListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.loadContacts(true);
    }
}
