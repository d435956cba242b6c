/*
 * Opens the full-screen image pager for the pictures of the holder's current message. adapter.a is
 * cast to Activity, so it must hold an Activity or the click throws a ClassCastException.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.view.View;

import com.aspsine.irecyclerview.c.b_2;
import com.ma32767.common.imagePager.BigImagePagerActivity;

/** MessageAdapter. */
class ImagePreviewClickListener implements View.OnClickListener {
  ImagePreviewClickListener(MessageAdapter that, b_2 holder) {
    adapter = that;
    this.holder = holder;
  }
  
  final MessageAdapter adapter;
  
  final b_2 holder;

  @Override 
  public void onClick(View view) {
    BigImagePagerActivity.launchSingle((Activity) adapter.a, adapter.get(adapter.b(holder)).getPics(), 
        false); 
  }
}
