/*
 * Gson TypeToken that captures ArrayList<OrderDetailData.Goods>, so a JSON array can be parsed
 * into goods; owner holds the creating OrderAdapter.
 */
package com.galvanex.zy.adapter;

import com.google.gson.reflect.TypeToken;
import com.galvanex.zy.entity.fra3.OrderDetailData;

import java.util.ArrayList;

/** OrderAdapter. */
class OrderGoodsTypeToken extends TypeToken<ArrayList<OrderDetailData.Goods>> {
  OrderGoodsTypeToken(OrderAdapter that) {
    owner = that;
  }
  
  final OrderAdapter owner;
}
