package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/**
 * "Cancel order" on an unpaid order: sets the order's state to cancelled; once the server accepts
 * it the row leaves this list.
 */
class CancelOrderClickListener implements View.OnClickListener {

    final OrderAdapter adapter;

    final b_2 holder;

    CancelOrderClickListener(OrderAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * adapter.b(holder) is called on each click, not in the constructor, because the holder is
     * reused for other orders.
     */
    @Override
    public void onClick(View view) {
        // changeOrderStatus reads selectedPosition, so it is stored first.
        adapter.selectedPosition = adapter.b(holder);
        adapter.changeOrderStatus(OrderAdapter.TYPE_CANCELLED);
    }
}
