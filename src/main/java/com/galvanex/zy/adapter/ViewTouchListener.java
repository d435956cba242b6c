/*
 * Forwards every touch on the view to the onTouchEvent of the view returned by holder.a(), and
 * reports the event as handled exactly when that view does.
 */
package com.galvanex.zy.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;

/** OrderAdapter. */
class ViewTouchListener implements View.OnTouchListener {
  ViewTouchListener(OrderAdapter that, b_2 holder) {
    owner = that;
    this.holder = holder;
  }
  
  final OrderAdapter owner;
  
  final b_2 holder;

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return holder.a().onTouchEvent(event); 
  }
}
