/*
 * Stores the user card data from a successful response on CardDetailActivity3 and then asks it to
 * bind that data; the field is set first so bindData can read the new value.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra1.UserCardData;
import com.ma32767.common.rx.ResultObserver;

class CardDetail3UserCardCallback extends ResultObserver<CommonDataResult<UserCardData>> {
  final CardDetailActivity3 activity;

  CardDetail3UserCardCallback(CardDetailActivity3 activity, boolean isShow, Context context) {
    super(isShow, context);
    this.activity = activity;
  }

  @Override
  protected void onSuccess(CommonDataResult<UserCardData> model) {
    activity.cardData = model.getData();
    activity.bindData();
  }
}
