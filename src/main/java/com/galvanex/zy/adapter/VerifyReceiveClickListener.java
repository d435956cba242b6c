package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/**
 * "Confirm receipt" on a delivered order: sets the order's state to finished; once the server
 * accepts it the row leaves this list.
 */
class VerifyReceiveClickListener implements View.OnClickListener {

    final OrderAdapter adapter;

    final b_2 holder;

    VerifyReceiveClickListener(OrderAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition is set first, as in CancelOrderClickListener; changeOrderStatus is
        // given only the new state.
        adapter.selectedPosition = adapter.b(holder);
        adapter.changeOrderStatus(OrderAdapter.TYPE_FINISHED);
    }
}
