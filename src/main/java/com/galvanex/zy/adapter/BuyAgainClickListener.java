/*
 * Click handler for a finished order's buy-again button. It passes the bound order's id to
 * OrderAdapter.buyAgain, which sends a rebuy request.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

class BuyAgainClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final b_2 holder;

    BuyAgainClickListener(OrderAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.buyAgain(adapter.get(adapter.b(holder)).getId());
    }
}
