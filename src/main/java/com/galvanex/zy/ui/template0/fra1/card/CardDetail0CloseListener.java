/*
 * Closes CardDetailActivity0 through ActivityUtil.finish on each click. Unlike the add-card close
 * handler, it does not use finishAndHideKeybord.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CardDetail0CloseListener implements View.OnClickListener {
    final CardDetailActivity0 activity;

    CardDetail0CloseListener(CardDetailActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityUtil.finish(activity.activity);
    }
}
