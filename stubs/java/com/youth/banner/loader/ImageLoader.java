// Replacement for the Banner 1.4 library (com.youth.banner), which no registry here serves;
// written from the app's calls (the app's BannerImageLoader extends it).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Shows one of a Banner's images (whatever setImages was given: URL, resource id …) in imageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
