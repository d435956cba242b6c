/*
 * Toggles a contact's selected flag when its row is tapped and redraws only that row, so
 * SelectableContactAdapter's select image follows the new state.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.entity.fra1.ContactItem;

class ContactCheckListener implements View.OnClickListener {

    final SelectableContactAdapter adapter;
    final b_2 holder;

    ContactCheckListener(SelectableContactAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The same index feeds both get and notifyItemChanged, so the toggled item and the redrawn
        // row agree.
        int position = adapter.b(holder);
        ContactItem item = adapter.get(position);
        item.setSelected(!item.isSelected());
        adapter.notifyItemChanged(position);
    }
}
