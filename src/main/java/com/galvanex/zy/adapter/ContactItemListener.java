/*
 * Item click handler for ContactListAdapter. The last row opens AddMemberActivity with the
 * adapter's contacts and selectedPosition, and any other row opens a card detail screen unless
 * that row belongs to the current user.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra0.chatSetting.AddMemberActivity;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3;
import com.ma32767.common.base.BaseActivity;

class ContactItemListener implements com.aspsine.irecyclerview.universaladapter.recyclerview.i<ContactItem> {
    final ContactListAdapter adapter;

    ContactItemListener(ContactListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(ViewGroup parent, View view, ContactItem item, int position) {
        // The final row is treated as an add entry rather than a contact, so its item is never
        // read.
        if (position == adapter.getSize() - 1) {
            AddMemberActivity.start((BaseActivity) adapter.a, adapter.getContacts(), adapter.selectedPosition);
        } else {
            // The numeric tuid is turned into a string to compare with the cached user id; when
            // they match, the click does nothing.
            if (!UserSession.getCache().getUserId().equals("" + item.getTuid())) {
                // An id of 0 selects CardDetailActivity3 keyed by tcid; any other id opens
                // CardDetailActivity1 keyed by that id.
                if (item.getId() == 0) {
                    CardDetailActivity3.start((BaseActivity) adapter.a, item.getTcid());
                } else {
                    CardDetailActivity1.start((BaseActivity) adapter.a, item.getId());
                }
            }
        }
    }

    @Override
    public boolean a(ViewGroup parent, View view, ContactItem item, int position) {
        // Takes no action and always returns false.
        return false;
    }
}
