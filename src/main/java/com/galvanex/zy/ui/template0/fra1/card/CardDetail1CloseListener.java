/*
 * Closes CardDetailActivity1 on each click by passing its activity field to ActivityUtil.finish,
 * without hiding the keyboard.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CardDetail1CloseListener implements View.OnClickListener {
    final CardDetailActivity1 activity;

    CardDetail1CloseListener(CardDetailActivity1 cardDetailActivity1) {
        this.activity = cardDetailActivity1;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(this.activity.activity);
    }
}
