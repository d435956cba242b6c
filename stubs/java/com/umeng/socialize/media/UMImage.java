// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize.media;

import android.content.Context;

/** A picture of a share, by URL. */
public class UMImage {

    /**
     * Keeps neither argument; Umeng's UMImage keeps the picture.
     */
    public UMImage(Context context, String url) {
    }
}
