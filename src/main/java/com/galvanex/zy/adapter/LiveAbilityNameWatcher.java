/*
 * Keeps each ability row's item name in step with its edit field. After every edit, the row index
 * is looked up from the holder, and the item at that index gets the full text as its name.
 */
package com.galvanex.zy.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.aspsine.irecyclerview.c.b_2;

/**
 * Writes the typed ability name back into the row's item, so getItemsJson sends the edited names.
 */
class LiveAbilityNameWatcher implements TextWatcher {

    final LiveAbilityAdapter adapter;

    final b_2 holder;

    LiveAbilityNameWatcher(LiveAbilityAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The index comes from b on each edit, because the holder can be rebound, and it is
        // checked against 0 and getSize. For example, -1, or 5 in a five-item list, writes
        // nothing.
        int position = adapter.b(holder);
        if (position >= 0 && position < adapter.getSize()) {
            adapter.get(position).setName(s.toString());
        }
    }
}
