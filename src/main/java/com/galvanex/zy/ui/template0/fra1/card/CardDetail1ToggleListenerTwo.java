/*
 * On each click, flips forbidCircle through setForbidCircle using (x + 1) % 2. For example, 0
 * becomes 1 and 1 becomes 0.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.view.View;

class CardDetail1ToggleListenerTwo implements View.OnClickListener {
    final CardDetailActivity1 activity;

    CardDetail1ToggleListenerTwo(CardDetailActivity1 cardDetailActivity1) {
        this.activity = cardDetailActivity1;
    }

    @Override
    public void onClick(View view) {
        int nextType = (this.activity.forbidCircle + 1) % 2;
        this.activity.setForbidCircle(nextType);
    }
}
