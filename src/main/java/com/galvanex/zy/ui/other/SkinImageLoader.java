/*
 * Tab icon loader that turns a drawable resource id into its entry name and fetches the drawable
 * of that name from SkinManager, so the current skin's resources decide the image.
 */
package com.galvanex.zy.ui.other;

import android.widget.ImageView;

import com.flyco.tablayout.listener.ImageLoader;
import com.zhy.changeskin.SkinManager;

class SkinImageLoader implements ImageLoader {

    final MainActivity1 activity;

    SkinImageLoader(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void display(ImageView imageView, int i) {
        imageView.setImageDrawable(SkinManager.getInstance().getResourceManager().getDrawableByName(activity.getResources().getResourceEntryName(i)));
    }
}
