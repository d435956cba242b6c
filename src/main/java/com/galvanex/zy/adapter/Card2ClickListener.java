/*
 * Click handler that opens CardDetailActivity2 with the card id of the item found through the
 * stored holder.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity2;
import com.ma32767.common.base.BaseActivity;

class Card2ClickListener implements View.OnClickListener {
    final NewCardAdapter adapter;
    final b_2 holder;

    Card2ClickListener(NewCardAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The lookup through adapter.b(holder) runs on each click. adapter.a is cast to
        // BaseActivity, so it must hold an instance of it.
        CardDetailActivity2.start((BaseActivity) adapter.a, adapter.get(adapter.b(holder)).getId());
    }
}
