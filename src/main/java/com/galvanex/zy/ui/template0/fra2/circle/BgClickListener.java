/*
 * Starts a cropped image pick when the header's cover background is tapped.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.View;

import com.galvanex.zy.helper.AppUtil;

class BgClickListener implements View.OnClickListener {

    final CircleActivity activity;

    BgClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    /**
     * 291 is the request code CircleActivity.onActivityResult matches; the pair 1080 and 600 has
     * the same 9:5 proportion as the ratio pair before it.
     */
    @Override
    public void onClick(View v) {
        //图片比例
        AppUtil.pickCroppedImage(activity.activity, 291,
                9, 5, 1080, 600);
    }
}
