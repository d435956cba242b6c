package com.galvanex.zy.ui.template0.fra3.myOrder;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.OrderDetailData;
import com.galvanex.zy.helper.AppUtil;

import java.util.List;

/**
 * Renders one product row of an order's goods in OrderDetailActivity: the cover image, the title,
 * a text built from paired attribute names and values, and the line_order_middle_0 view made
 * visible.
 */
class GoodsAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.c_2<OrderDetailData.Goods> {
    final OrderDetailActivity activity;

    GoodsAdapter(OrderDetailActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected boolean b(int position) {
        return false;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 holder, OrderDetailData.Goods itemData) {
        // With goods attrs [A, B] and sku attrs [x, y], the text is A, colon, x, space, then B,
        // colon, y, space, using the colon and space_0 strings.
        StringBuffer skuAttr = new StringBuffer();
        List<String> goodsAttrs = AppUtil.splitPipeString(itemData.getGoods_attr());
        List<String> skuAttrs = AppUtil.splitPipeString(itemData.getSku_attr());

        // Pairs match by index; if there are fewer sku attrs than goods attrs, get throws and the
        // catch keeps the text built so far, e.g. two names with one value keep only the first
        // pair.
        try {
            for (int i = 0; i < goodsAttrs.size(); i++) {
                skuAttr.append(goodsAttrs.get(i))
                        .append(a.getString(R.string.colon))
                        .append(skuAttrs.get(i))
                        .append(a.getString(R.string.space_0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.setImageUrl(R.id.iv_cover, itemData.getGoods_cover())
                .setText(R.id.tv_title, itemData.getGoods_title())
                .setText(R.id.tv_desc, skuAttr.toString())
                .setVisible(R.id.line_order_middle_0, true);
    }
}
