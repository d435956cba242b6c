/*
 * Binds the goods rows inside an order for OrderAdapter. The goods' attribute names and SKU values
 * are each split with AppUtil.splitPipeString and paired by index into a description. For example,
 * names [Color, Size] with values [Red, L] give Color, colon, Red, space_0, then Size, colon, L,
 * space_0.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.helper.AppUtil;

import java.util.List;

class OrderGoodsAdapter extends c_2<OrderDetailData.Goods> {
  OrderGoodsAdapter(OrderAdapter that, Context context, 
      int resId, boolean multiItemSupport) {
    super(context, resId, multiItemSupport);
    owner = that;
  }
  
  final OrderAdapter owner;

  @Override 
  protected boolean b(int position) { 
    return false; 
  }

  @Override 
  public void a(b_2 holder, OrderDetailData.Goods goods) {
    StringBuffer sb = new StringBuffer();
    List<String> sku_names = AppUtil.splitPipeString(goods.getGoods_attr());
    List<String> sku_values = AppUtil.splitPipeString(goods.getSku_attr());
    int i = 0;
    // If there are fewer values than names, the exception is caught and printed, and the pairs
    // built so far are still shown.
    try {
      for (i = 0; i < sku_names.size(); i++) {
        sb.append(sku_names.get(i)).append(a.getString(R.string.colon))
            .append(sku_values.get(i)).append(a.getString(R.string.space_0));
      }
    }
    catch (Exception e) {
      e.printStackTrace(); 
    }
    // The cover, title and built description are set together, and the middle divider is always
    // made visible.
    holder.setImageUrl(R.id.iv_cover, goods.getGoods_cover())
      .setText(R.id.tv_title, goods.getGoods_title())
      .setText(R.id.tv_desc, sb.toString())
      .setVisible(R.id.line_order_middle_0, true); 
  }
}
