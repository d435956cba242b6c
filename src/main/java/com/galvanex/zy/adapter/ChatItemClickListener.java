/*
 * Click handler that passes the message bound to the holder, looked up through adapter.b(holder)
 * at click time, to MessageAdapter.downloadAndOpenFile.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/** MessageAdapter. */
class ChatItemClickListener implements View.OnClickListener {
  ChatItemClickListener(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override
  public void onClick(View v) {
    adapter.downloadAndOpenFile(adapter.get(adapter.b(holder))); 
  } 
}
