// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize.bean;

import com.umeng.socialize.R;

/** The platforms a share can go to. */
public enum SHARE_MEDIA {
    /**
     * Three platforms only; Umeng's enum has many.
     */
    SINA(R.string.umeng_socialize_sina),
    QQ(R.string.umeng_socialize_qq),
    WEIXIN(R.string.umeng_socialize_weixin);

    /** The platform's name on the board, a string resource. */
    public final int label;

    SHARE_MEDIA(int label) {
        this.label = label;
    }
}
