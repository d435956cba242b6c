package com.galvanex.zy.ui.template0.fra3.myData;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.helper.AppUtil;

/**
 * Opens the picker for more education certificate photos.
 */
class EducationBgAddPicListener implements PhotoGridAdapter.OnClickAddListener {
    final EditEducationBgActivity activity;

    EducationBgAddPicListener(EditEducationBgActivity activity) {
        this.activity = activity;
    }

    /**
     * With 4 photos already in the grid, the picker allows 5 more; with 9, it is asked for 0.
     */
    @Override
    public void onAddClick(int position) {
        // At most nine pictures in total; the picked paths come back in onActivityResult under
        // request code 291.
        AppUtil.pickMultiImages(activity.activity, 9 - activity.picAdapter.getPhotoCount(), 291);
    }
}
