/*
 * Click handler for a cancelled order's delete button.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class DeleteOrderClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final b_2 holder;

    DeleteOrderClickListener(OrderAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // deleteOrder reads selectedPosition, so it is set from the holder before the call.
        adapter.selectedPosition = adapter.b(holder);
        adapter.deleteOrder();
    }
}
