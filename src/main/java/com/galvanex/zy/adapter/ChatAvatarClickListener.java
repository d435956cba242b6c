/*
 * Click handler that opens a contact card for the uid of the message bound to the holder. The item
 * is looked up through adapter.get(adapter.b(holder)) on each click rather than stored, and the
 * request is tracked by the adapter's subscriptions.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.helper.AppUtil;

/** MessageAdapter. */
class ChatAvatarClickListener implements View.OnClickListener {
  ChatAvatarClickListener(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override 
  public void onClick(View view) {
    AppUtil.checkContactCard(adapter.a, adapter.get(adapter.b(holder)).getUid(),
        null, adapter.subscriptions); 
  }
}
