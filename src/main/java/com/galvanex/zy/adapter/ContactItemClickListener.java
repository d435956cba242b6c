/*
 * Item click handler for a ContactAdapter list: a tap opens CardDetailActivity1 with the tapped
 * item's id, and long presses are not handled.
 */
package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.ma32767.common.base.BaseActivity;

class ContactItemClickListener implements i<ContactItem> {

    final ContactAdapter owner;

    ContactItemClickListener(ContactAdapter pOwner) {
        owner = pOwner;
    }

    @Override
    public void b(ViewGroup p, View itemView, ContactItem item, int position) {
        int myType = item.getMyType();
        // Rows with myType 1 open nothing; this is the same type that ContactMultiTypeProvider
        // maps to lay_fra_1.
        if (myType == 1) return;
        // The cast fails with a ClassCastException if owner.a is not a BaseActivity.
        CardDetailActivity1.start((BaseActivity) owner.a, item.getId());
    }

    @Override
    public boolean a(ViewGroup p, View itemView, ContactItem item, int position) {
        return false;
    }
}
