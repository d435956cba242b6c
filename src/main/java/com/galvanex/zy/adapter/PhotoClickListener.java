/*
 * Click handler for a photo grid cell. An empty path marks the add cell, so the click goes to the
 * adapter's OnClickAddListener when one is set. Any other path opens the image pager at this
 * position over getPhotoPaths, which leaves out the add cell.
 */
package com.galvanex.zy.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ma32767.common.imagePager.BigImagePagerActivity;

/** PhotoGridAdapter. */
class PhotoClickListener implements View.OnClickListener {
  PhotoClickListener(PhotoGridAdapter that, String path, int position) {
    adapter = that;
    this.path = path;
    this.position = position;
  }
  
  final PhotoGridAdapter adapter;
  
  final String path;
  
  final int position;

  @Override
  public void onClick(View v) {
    if (TextUtils.isEmpty(path)) {
      if (adapter.addListener != null) {
        adapter.addListener.onAddClick(position);
      }
    } else {
      BigImagePagerActivity.launchAt((Activity) adapter.a,
          adapter.getPhotoPaths(), position);
    }
  }
}
