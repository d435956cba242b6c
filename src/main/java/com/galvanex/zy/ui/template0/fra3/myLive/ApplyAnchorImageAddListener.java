/*
 * Handles the add tile of the photo grid in ApplyAnchorActivity0 by opening a multi-image picker
 * limited to the remaining free slots.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.helper.AppUtil;

class ApplyAnchorImageAddListener implements PhotoGridAdapter.OnClickAddListener {

  final ApplyAnchorActivity0 activity;

  ApplyAnchorImageAddListener(ApplyAnchorActivity0 activity) {
    this.activity = activity;
  }

  @Override
  public void onAddClick(int curOpt) {
    // The allowed count is MODE_ONE minus the photos already in the adapter. For example, a limit
    // of 3 with 1 photo leaves 2. The value 291 is passed through unchanged.
    AppUtil.pickMultiImages(activity.activity, AppConstants.MODE_ONE - activity.adapter.getPhotoCount(), 291);
  }
}
