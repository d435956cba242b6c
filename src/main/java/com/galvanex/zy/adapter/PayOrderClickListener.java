package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.ui.template0.fra3.myWallet.PayOnlineActivity;

/**
 * "Pay" on an unpaid order: opens online payment for the order's amount, wallet allowed. Type 0 is
 * the payment of an ordinary order.
 */
class PayOrderClickListener implements View.OnClickListener {

    final OrderAdapter adapter;

    final b_2 holder;

    PayOrderClickListener(OrderAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The row is resolved at click time. The id is sent as text, so order 57 becomes "57".
        OrderItem item = adapter.get(adapter.b(holder));
        PayOnlineActivity.start(adapter.a, item.getAmount(), item.getTitle(), item.getId() + "", 0, true);
    }
}
