/*
 * On contact_top_update, rebinds adapter position 0, the header row that ContactListCallback
 * always places first, without reloading the list.
 */
package com.galvanex.zy.ui.template1.fra1;

class ContactTopUpdateListener implements rx.functions.Action1<Void> {

    final
    Fra1Fragment fragment;

    ContactTopUpdateListener(Fra1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Void aVoid) {
        fragment.adapter.notifyItemChanged(0);
    }
}
