// Replacement for ImageSelector (com.yuyh.library.imgsel), which no registry here serves;
// written from the app's calls (helper/*ImageLoader, AppUtil).
package com.yuyh.library.imgsel;

import android.content.Context;
import android.widget.ImageView;

/** Shows a picture, by path or URL, in an ImageView. */
public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
