// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper, ShareDialogListener).
package com.umeng.socialize.bean;

/** The platforms a share can go to. */
public enum SHARE_MEDIA {
    SINA("新浪微博"),
    QQ("QQ"),
    WEIXIN("微信");

    final String label;

    SHARE_MEDIA(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
