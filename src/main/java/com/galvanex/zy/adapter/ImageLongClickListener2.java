/*
 * Long-press handler that asks MessageAdapter to show its menu for adapter.b(holder), tagged
 * chat_image, and returns true so the press is consumed.
 */
package com.galvanex.zy.adapter;

import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/** MessageAdapter. */
class ImageLongClickListener2 implements View.OnLongClickListener {
  ImageLongClickListener2(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override 
  public boolean onLongClick(View view) {
    adapter.showImageMenu(adapter.b(holder), "chat_image"); 
    return true; 
  }
}
