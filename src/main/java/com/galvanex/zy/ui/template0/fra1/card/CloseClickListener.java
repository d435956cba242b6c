/*
 * Closes CardDetailActivity2 on click by passing its activity reference to ActivityUtil.finish;
 * the clicked view itself is ignored.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

import com.ma32767.common.commonutils.ActivityUtil;

class CloseClickListener implements View.OnClickListener {

    final CardDetailActivity2 activity;

    CloseClickListener(CardDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.finish(activity.activity);
    }
}
