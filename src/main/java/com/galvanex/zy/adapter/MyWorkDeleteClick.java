/*
 * Click handler for a row's delete icon. It stores adapter.b(holder) in adapter.position before
 * showing the confirm dialog, because the later delete steps read that field.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class MyWorkDeleteClick implements View.OnClickListener {
    final MyWorkAdapter adapter;
    final b_2 holder;

    MyWorkDeleteClick(MyWorkAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.position = adapter.b(holder);
        adapter.showDeleteDialog();
    }
}
