package com.galvanex.zy.ui.template0.fra3.myOrder;

import com.google.gson.reflect.TypeToken;
import com.galvanex.zy.entity.fra3.OrderDetailData;

import java.util.ArrayList;

/**
 * Gives Gson the full generic type, ArrayList of OrderDetailData.Goods, so bindDetail can parse
 * goods_list into typed items.
 */
class GoodsListType extends TypeToken<ArrayList<OrderDetailData.Goods>> {
    final OrderDetailActivity activity;

    GoodsListType(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
