/*
 * Click handler for a tag's remove control that calls adapter.c with adapter.b(holder), worked out
 * at click time.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class TagRemoveClick implements View.OnClickListener {
    final TagAdapter2 adapter;
    final b_2 holder;

    TagRemoveClick(TagAdapter2 adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.c(adapter.b(holder));
    }
}
