package com.galvanex.zy.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.ui.template0.fra3.myOrder.OrderDetailActivity;
import com.ma32767.common.base.BaseActivity;

/**
 * A tap on an order row opens that order's detail; long presses are not used.
 */
class OrderItemViewDelegate implements i<OrderItem> {

    final OrderAdapter adapter;

    OrderItemViewDelegate(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The order is opened by its id, not its position, so the detail matches the tapped order even
     * if rows shifted.
     */
    @Override
    public void b(ViewGroup parent, View view, OrderItem item, int position) {
        // The adapter is built with the hosting screen as its context.
        OrderDetailActivity.start((BaseActivity) adapter.a, item.getId());
    }

    @Override
    public boolean a(ViewGroup parent, View view, OrderItem item, int position) {
        return false;
    }
}
