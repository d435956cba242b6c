package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.OrderItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

/**
 * Supplies CursorListLoader with the order list request for one AllFragment tab. Before each call
 * it sets min_id in the fragment's params from the adapter's page info, then sends all the params,
 * which also carry limit, state, type and uid from initList.
 */
class OrderListLoader extends CursorListLoader<OrderItem> {
    final AllFragment fragment;

    OrderListLoader(AllFragment fragment, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView irv, ProgressHelper progressHelper, Context context) {
        super(adapter, irv, progressHelper, context);
        this.fragment = fragment;
    }

    @Override
    protected Observable request() {
        // min_id is read fresh for each request, so the cursor follows whatever the adapter's page
        // info holds at that moment.
        fragment.putParam("min_id", fragment.adapter.getPageInfo().getMinId());
        return ApiClient.getApiService().listOrders(fragment.params, ApiClient.getCacheControl());
    }
}
