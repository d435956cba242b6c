/*
 * Copies a string to the system clipboard as plain text, using it as both the clip label and the
 * clip text.
 */
package com.ma32767.common.commonutils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ma32767.common.baseapp.BaseApplication;

public class ClipboardUtil {
     public static void putTextIntoClip(String copyStr){
        ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(copyStr, copyStr));
    }
}
