/*
 * Opens the multi-image picker when the add cell of the work experience photo grid is tapped. It
 * lets the user pick only as many images as remain free.
 */
package com.galvanex.zy.ui.template0.fra3.myData;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.helper.AppUtil;

class AddImageListener implements PhotoGridAdapter.OnClickAddListener {
  final EditWorkExperienceActivity activity;

  AddImageListener(EditWorkExperienceActivity editWorkExperienceActivity) {
    activity = editWorkExperienceActivity;
  }

  @Override
  public void onAddClick(int position) {
    // At most nine pictures in total
    AppUtil.pickMultiImages(this.activity.activity, 9 - this.activity.picAdapter.getPhotoCount(),
        291);
  }
}
