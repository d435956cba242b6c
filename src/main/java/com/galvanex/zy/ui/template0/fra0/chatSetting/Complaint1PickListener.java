/*
 * Opens the multi-image picker when the photo grid's add cell is tapped.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.helper.AppUtil;

class Complaint1PickListener implements PhotoGridAdapter.OnClickAddListener {

    final Complaint1Activity activity;

    Complaint1PickListener(Complaint1Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onAddClick(int count) {
        // The count requested is 9 minus the photos already in photoAdapter; for example, 4 photos
        // gives 5. The count argument is not read.
        AppUtil.pickMultiImages(activity.activity, 9 - activity.photoAdapter.getPhotoCount(), 0x123);
    }
}
