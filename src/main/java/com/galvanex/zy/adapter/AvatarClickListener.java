/*
 * Click handler that opens a contact card through AppUtil.checkContactCard for the uid of the
 * message that owner.get returns for b(holder).
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.helper.AppUtil;

class AvatarClickListener implements View.OnClickListener {
    final MessageAdapter owner;
    final b_2 holder;

    AvatarClickListener(MessageAdapter owner, b_2 holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The message is looked up when the click happens, not when the listener is made, so it
        // follows the holder's current binding.
        AppUtil.checkContactCard(owner.a, Integer.valueOf(owner.get(owner.b(holder)).getUid()), null, owner.subscriptions);
    }
}
