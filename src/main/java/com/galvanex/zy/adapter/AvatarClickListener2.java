/*
 * Click handler for a received image row's avatar: when tapped it fetches the message from
 * adapter.get(adapter.b(holder)) and hands its uid, adapter.a, null and the adapter's
 * subscriptions to AppUtil.checkContactCard.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.helper.AppUtil;

class AvatarClickListener2 implements View.OnClickListener {
    final MessageAdapter adapter;
    final b_2 holder;

    AvatarClickListener2(MessageAdapter adapter, b_2 holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppUtil.checkContactCard(adapter.a, adapter.get(adapter.b(holder)).getUid(), null, adapter.subscriptions);
    }
}
