// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * The share service's handle. The stand-in talks to no platform SDK, so it has no results to
 * collect and nothing to free.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
