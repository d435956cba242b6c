/*
 * Acts on a card search result by choosing one of three outcomes from its ids: a not-found toast,
 * CardDetailActivity0 with the whole result, or CardDetailActivity1 with just the card id.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.SearchCardResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ToastUitl;

class AddCardSearchCallback extends ResultObserver<SearchCardResult> {
  final AddCardActivity activity;

  AddCardSearchCallback(AddCardActivity activity, Context context, boolean isShow, boolean isCancel) {
    super(isShow, isCancel, context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(SearchCardResult model) {
    // The checks run in order, so tcid 0 wins even when card_id is set; for example, tcid 7 with
    // card_id 0 opens CardDetailActivity0, and tcid 7 with card_id 3 opens CardDetailActivity1.
    if (model.getTcid() == 0) {
      ToastUitl.showShort(activity.getString(R.string.this_user_not_exist));
    } else if (model.getCard_id() == 0) {
      CardDetailActivity0.start(activity.activity, model);
    } else {
      CardDetailActivity1.start(activity.activity, model.getCard_id());
    }
  }
}
