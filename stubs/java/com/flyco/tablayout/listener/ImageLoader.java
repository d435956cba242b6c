// Replacement for the FlycoTabLayout fork (com.flyco.tablayout), which no registry here serves;
// written from the app's calls (SkinImageLoader, SkinImageLoader2). The fork lets the app load
// the tab icons itself, so that they can come from the current skin.
package com.flyco.tablayout.listener;

import android.widget.ImageView;

/** Puts the icon with resource id {@code resId} into a tab's ImageView. */
public interface ImageLoader {

    void display(ImageView imageView, int resId);
}
