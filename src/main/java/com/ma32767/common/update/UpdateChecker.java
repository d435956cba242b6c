package com.ma32767.common.update;

import android.content.Context;

/**
 * 版本更新检查，同 {@link AppUpdater#checkUpdateWithUi(Context, String)}
 */
public class UpdateChecker {

    /**
     * Forwards unchanged, so the check shows the loading dialog and result toasts.
     */
    public static void checkUpdateWithUi(Context context, String url) {
        AppUpdater.checkUpdateWithUi(context, url);
    }
}
