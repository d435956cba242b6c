/*
 * Requests a flip of hideCircle between 0 and 1 on each click.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

class OtherCircleClickListener implements View.OnClickListener {

    final CardDetailActivity2 activity;

    OtherCircleClickListener(CardDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // (x + 1) % 2 maps 0 to 1 and 1 to 0; hideCircle itself is not changed here.
        int newType = (activity.hideCircle + 1) % 2;
        activity.updateHideCircle(newType);
    }
}
