/*
 * Requests a flip of forbidCircle between 0 and 1 on each click.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

class MyCircleClickListener implements View.OnClickListener {

    final CardDetailActivity2 activity;

    MyCircleClickListener(CardDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // (x + 1) % 2 maps 0 to 1 and 1 to 0; forbidCircle itself is not changed here.
        int newType = (activity.forbidCircle + 1) % 2;
        activity.updateForbidCircle(newType);
    }
}
