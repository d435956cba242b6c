/*
 * Base for putting an item of type T into an ImageView: subclasses bind the data, and
 * createImageView gives a center-cropped default view.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageItemRenderer<T> {

    protected abstract void bindItem(Context context, ImageView imageView, T itemData);

    protected ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

}
