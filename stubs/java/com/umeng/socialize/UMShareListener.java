// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told how a share goes. */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
