/*
 * Click handler for a cancelled order's order-again button. Like buy-again, it passes the bound
 * order's id to OrderAdapter.buyAgain, so both start the same rebuy request.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class OrderAgainClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final b_2 holder;

    OrderAgainClickListener(OrderAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.buyAgain(adapter.get(adapter.b(holder)).getId());
    }
}
