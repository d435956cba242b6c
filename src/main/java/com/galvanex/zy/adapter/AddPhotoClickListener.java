/*
 * Click handler for a grid cell's delete icon that passes the cell's position to the adapter's a
 * method, then restores an add cell if the grid has no items left.
 */
package com.galvanex.zy.adapter;

import android.view.View;

/** PhotoGridAdapter. */
class AddPhotoClickListener implements View.OnClickListener {
  AddPhotoClickListener(PhotoGridAdapter that, int position) {
    adapter = that;
    this.position = position;
  }
  
  final PhotoGridAdapter adapter;
  
  final int position;

  @Override
  public void onClick(View v) {
    adapter.a(position);
    // An empty string is the adapter's marker for the add cell, and emptyAddShown stops a second
    // one being added.
    if (!adapter.emptyAddShown && adapter.getCount() < 1) {
      adapter.a("");
      adapter.emptyAddShown = true;
      adapter.hasAddPlaceholder = true;
      adapter.notifyDataSetChanged();
    }
  }
}
