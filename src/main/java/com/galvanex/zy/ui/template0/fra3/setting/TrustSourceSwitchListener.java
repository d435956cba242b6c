/*
 * Click listener for one trust-source row's switch. Each click calls reverseValue on the item
 * bound when the row was drawn, so the item, not the view, holds the toggled state.
 */
package com.galvanex.zy.ui.template0.fra3.setting;

import android.view.View;

import com.galvanex.zy.entity.fra3.TrustSourceItem;

class TrustSourceSwitchListener implements View.OnClickListener {
	final TrustSourceAdapter adapter;
	final TrustSourceItem item;

	TrustSourceSwitchListener(TrustSourceAdapter adapter, TrustSourceItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.reverseValue();
    }
}
