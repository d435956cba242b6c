/*
 * Click handler for the swipe-menu button. It casts holder.a() to EasySwipeMenuLayout and calls
 * d() on it, then calls adapter.c with adapter.b(holder).
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

class DeleteContactClick implements View.OnClickListener {
    final DeleteContactAdapter adapter;
    final b_2 holder;

    DeleteContactClick(DeleteContactAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((EasySwipeMenuLayout) holder.a()).d();
        adapter.c(adapter.b(holder));
    }
}
