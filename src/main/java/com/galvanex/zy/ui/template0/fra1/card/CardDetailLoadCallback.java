/*
 * Receives the card-detail request result and, on success, hands the inner data from getData to
 * CardDetailActivity2.bindData; the constructor flags go to ResultObserver unchanged.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.fra1.CardDetailResult;
import com.ma32767.common.rx.ResultObserver;

/**
 * 加载成功
 */
class CardDetailLoadCallback extends ResultObserver<CardDetailResult> {

    final CardDetailActivity2 activity;

    CardDetailLoadCallback(CardDetailActivity2 activity, boolean showDialogWindow,
                           Context alert) {
        super(showDialogWindow, alert);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CardDetailResult data) {
        activity.bindData(data.getData());
    }

}
