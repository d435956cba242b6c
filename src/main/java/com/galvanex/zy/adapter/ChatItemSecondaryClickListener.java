/*
 * Click handler that looks up the holder's message through adapter.b(holder) when clicked and
 * hands it to MessageAdapter.downloadAndOpenFile.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/** MessageAdapter. */
class ChatItemSecondaryClickListener implements View.OnClickListener {
  ChatItemSecondaryClickListener(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override 
  public void onClick(View view) { 
    adapter.downloadAndOpenFile(adapter.get(adapter.b(holder))); 
  }
}
