/*
 * Closes the GIF viewer on a tap by calling preInit, which finishes the activity.
 */
package com.ma32767.common.imagePager;

import android.view.View;

final class GifClickListener implements View.OnClickListener {
    final GifImagePagerActivity activity;

    GifClickListener(GifImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preInit();
    }
}
