package com.galvanex.zy.adapter;

import com.aspsine.irecyclerview.universaladapter.recyclerview.h_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.OrderItem;

/**
 * Row types of the order list: the order state is the view type, and each state has the layout
 * with its own buttons (pay and cancel, confirm receipt, buy again, delete and order again).
 */
class OrderDiffCallback implements h_2<OrderItem> {

    @Override
    public int a(int position, OrderItem item) {
        // The state number is used directly as the view type, so each TYPE_ constant in
        // OrderAdapter must equal the state it stands for.
        return item.getState();
    }

    @Override
    public int a(int viewType) {
        switch (viewType) {
            case OrderAdapter.TYPE_UNPAID:
                return R.layout.adapter_order_0;
            case OrderAdapter.TYPE_UNRECEIVED:
                return R.layout.adapter_order_2;
            case OrderAdapter.TYPE_FINISHED:
                return R.layout.adapter_order_3;
            case OrderAdapter.TYPE_CANCELLED:
                return R.layout.adapter_order_4;
            default:
                // Other states (e.g. 1, paid and not yet shipped) have no action: the plain row.
                return R.layout.adapter_order_1;
        }
    }
}
