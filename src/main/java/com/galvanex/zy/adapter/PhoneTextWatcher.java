package com.galvanex.zy.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.aspsine.irecyclerview.c.b_2;

/**
 * Writes what is typed in a phone row back into the adapter's list, so joinPhones returns the
 * edited numbers.
 */
class PhoneTextWatcher implements TextWatcher {

    final PhoneListAdapter adapter;

    final b_2 holder;

    PhoneTextWatcher(PhoneListAdapter adapter, b_2 holder) {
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
        // The row is looked up per edit; a holder that is not bound to a row (position -1) or a
        // row just deleted is skipped.
        int position = adapter.b(holder);
        if (position >= 0 && position < adapter.getSize()) {
            // The string at that index is replaced, so the list keeps one entry per row in row
            // order. An emptied field stores "".
            adapter.c.set(position, s.toString());
        }
    }
}
