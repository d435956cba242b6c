/*
 * Row listener for PhoneListAdapter that passes the index from adapter.b(holder) to the adapter's
 * c method.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class DeleteItemClickListener implements View.OnClickListener {

    final PhoneListAdapter adapter;
    final b_2 holder;

    DeleteItemClickListener(PhoneListAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.c(adapter.b(holder));
    }
}
