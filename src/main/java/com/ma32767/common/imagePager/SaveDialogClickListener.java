/*
 * Handles the gallery's save dialog: the first item calls savePicture on the adapter, which checks
 * storage permission before saving; other items are ignored.
 */
package com.ma32767.common.imagePager;

import android.content.DialogInterface;

final class SaveDialogClickListener implements DialogInterface.OnClickListener {
    final BigImagePagerActivity.ImageAdapter adapter;

    SaveDialogClickListener(BigImagePagerActivity.ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        switch (position) {
            case 0://保存图片

                adapter.savePicture();
                break;

        }
    }
}
