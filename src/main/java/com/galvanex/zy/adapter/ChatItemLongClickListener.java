/*
 * Long-press handler that passes the holder's current message to MessageAdapter.mentionUser. It
 * returns true, which consumes the press so no ordinary click fires afterwards.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/** MessageAdapter. */
class ChatItemLongClickListener implements View.OnLongClickListener {
  ChatItemLongClickListener(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override 
  public boolean onLongClick(View view) { 
    adapter.mentionUser(adapter.get(adapter.b(holder))); 
    return true; 
  }
}
