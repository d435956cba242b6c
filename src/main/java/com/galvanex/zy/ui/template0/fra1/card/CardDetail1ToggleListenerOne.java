/*
 * On each click, flips hideCircle through setHideCircle using (x + 1) % 2. For example, 0 becomes
 * 1 and 1 becomes 0.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

class CardDetail1ToggleListenerOne implements View.OnClickListener {
    final CardDetailActivity1 activity;

    CardDetail1ToggleListenerOne(CardDetailActivity1 cardDetailActivity1) {
        this.activity = cardDetailActivity1;
    }

    @Override
    public void onClick(View view) {
        int nextType = (this.activity.hideCircle + 1) % 2;
        this.activity.setHideCircle(nextType);
    }
}
