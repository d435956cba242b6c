/*
 * Long-press handler for a voice message view. It asks MessageAdapter to show its voice menu for
 * adapter.b(holder) with a null second argument, and returns true to consume the press.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.galvanex.zy.views.VoiceView;

/** MessageAdapter. */
class VoiceLongClickListener implements VoiceView.OnLongClickListener {
  VoiceLongClickListener(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override 
  public boolean onLongClick(View view) {
    adapter.showVoiceMenu(adapter.b(holder), null); 
    return true; 
  }
}
