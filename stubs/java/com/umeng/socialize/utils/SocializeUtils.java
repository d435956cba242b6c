// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SocializeUtils {

    /** Shows the dialog unless it is null, already showing, or its activity is finishing. */
    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Closes the dialog if it is showing. */
    public static void safeCloseDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
