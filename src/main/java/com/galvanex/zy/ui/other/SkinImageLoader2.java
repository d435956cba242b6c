/*
 * Loads tab icons through the skin manager: the resource id is turned into its entry name, and the
 * drawable of that name comes from the skin's resource manager.
 */
package com.galvanex.zy.ui.other;

import android.widget.ImageView;

import com.flyco.tablayout.listener.ImageLoader;
import com.zhy.changeskin.SkinManager;

class SkinImageLoader2 implements ImageLoader {

    final MainActivity0 activity;

    SkinImageLoader2(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void display(ImageView imageView, int imageCode) {
        imageView.setImageDrawable(SkinManager.getInstance().getResourceManager().getDrawableByName(
                activity.getResources().getResourceEntryName(imageCode)));
    }
}
