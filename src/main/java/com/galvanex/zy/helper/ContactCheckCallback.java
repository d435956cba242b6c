/*
 * Opens the card detail screen that fits the result of a contact check started by
 * checkContactCard.
 */
package com.galvanex.zy.helper;

import android.content.Context;

import com.galvanex.zy.entity.fra2.IsContactResult;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3;
import com.ma32767.common.rx.ResultObserver;

final class ContactCheckCallback extends ResultObserver<IsContactResult> {

    final Context context;

    /**
     * The first context goes to ResultObserver, and the second is the one used to start the detail
     * screen.
     */
    ContactCheckCallback(Context context, Context targetContext) {
        super(context);
        this.context = targetContext;
    }

    @Override
    protected void onSuccess(IsContactResult dataEntity) {


        // When is_card is 0, the screen opens by tcid. Otherwise it opens by the id inside the
        // nested data object.
        if (dataEntity.getIs_card() == 0) {
            CardDetailActivity3.start(context, dataEntity.getTcid());
        } else {

            CardDetailActivity1.start(context, dataEntity.getData().getId());
        }
    }
}
