package com.galvanex.zy.ui.template1.fra1;

/**
 * On a "contact_list_update" event, reloads the contacts and ignores the one-hour age.
 */
class ContactListUpdateListener implements h.d.b_2<Void> {

    final
    Fra1Fragment fragment;

    ContactListUpdateListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Void aVoid) {
        fragment.loadContacts(true);
    }
}
