/*
 * Click handler that passes adapter.b(holder) to NewCardAdapter.acceptContact, working it out
 * again on each click for the holder it was built with.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class CardRemoveClick implements View.OnClickListener {
    final NewCardAdapter adapter;
    final b_2 holder;


    CardRemoveClick(NewCardAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.acceptContact(adapter.b(holder));
    }
}
