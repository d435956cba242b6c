/*
 * Fills one card row in the owner identification list from a BankCardItem: the row background
 * takes the item's color string, then the logo URL, bank name, card type label and card number are
 * written into their views in that order.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.BankCardItem;
import com.galvanex.zy.helper.AppUtil;

class BankCardAdapter extends c_2<BankCardItem> {
    final OwnerIdentificationListActivity activity;

    BankCardAdapter(OwnerIdentificationListActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    public void a(b_2 viewHolder, BankCardItem cardInfo) {
      // 背景
      GradientDrawable bgDrawable = (GradientDrawable) viewHolder.getView(R.id.line).getBackground();
      // The item's color string is applied to the R.id.line view through AppUtil, so each card can
      // carry its own background color.
      AppUtil.setBackgroundColorString(viewHolder.getView(R.id.line), cardInfo.getBg_color());

      // logo
      viewHolder.setImageUrl(R.id.iv_cover, cardInfo.getLogo());
      viewHolder.setText(R.id.tv_bank_name, cardInfo.getName());
      // Type 1 shows the deposit card label and type 2 the credit card label; any other type value
      // passes null as the text, e.g. type 3 gives null.
      viewHolder.setText(R.id.tv_card_type, cardInfo.getType() == 1 ? activity.getString(R.string.deposit_card) :
        cardInfo.getType() == 2 ? activity.getString(R.string.credit_card) : null);
      viewHolder.setText(R.id.tv_card_num, cardInfo.getNumber());
  }

}
