/*
 * Opens the multi-image picker when the add cell of the publish photo grid is tapped.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.helper.AppUtil;

class PicAddListener implements PhotoGridAdapter.OnClickAddListener {

    final PublishCircleActivity activity;

    PicAddListener(PublishCircleActivity activity) {
        this.activity = activity;
    }

    /**
     * The limit is MODE_NINE minus photos already chosen, so with 3 chosen it asks for MODE_NINE
     * minus 3; 291 is the code PublishCircleActivity.onActivityResult checks.
     */
    @Override
    public void onAddClick(int count) {
        AppUtil.pickMultiImages(activity.activity, AppConstants.MODE_NINE - activity.picAdapter.getPhotoCount(),
                291);
    }
}
