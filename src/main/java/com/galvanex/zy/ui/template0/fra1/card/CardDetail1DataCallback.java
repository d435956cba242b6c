/*
 * Result observer for CardDetailActivity1's card detail request. On success it unwraps the payload
 * with getData and passes it to bindCardDetail. Errors are left to ResultObserver's own onError,
 * since it is not overridden.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.ma32767.common.rx.ResultObserver;

class CardDetail1DataCallback extends ResultObserver<CardDetailResult> {
    final CardDetailActivity1 activity;

    CardDetail1DataCallback(CardDetailActivity1 cardDetailActivity1, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = cardDetailActivity1;
    }

    @Override
    protected void onSuccess(CardDetailResult data) {
        this.activity.bindCardDetail(data.getData());
    }
}
