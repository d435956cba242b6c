/*
 * Handles the GIF save dialog: only item index 0 starts the permission check and save; other items
 * do nothing.
 */
package com.ma32767.common.imagePager;

import android.content.DialogInterface;

final class GifSaveDialogListener implements DialogInterface.OnClickListener {
    final GifImagePagerActivity activity;

    GifSaveDialogListener(GifImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                activity.checkPermissionAndSave();
                break;
        }
    }
}
