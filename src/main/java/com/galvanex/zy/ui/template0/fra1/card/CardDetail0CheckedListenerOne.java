/*
 * Copies a compound button's checked state into CardDetailActivity0.forbidCircle as an int flag,
 * storing 1 when checked and 0 when unchecked.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.widget.CompoundButton;

class CardDetail0CheckedListenerOne implements CompoundButton.OnCheckedChangeListener {
    final CardDetailActivity0 activity;

    CardDetail0CheckedListenerOne(CardDetailActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.forbidCircle = isChecked ? 1 : 0;
    }
}
