// Plain stand-in for Umeng share (com.umeng.socialize), a share service that no registry here
// serves; written from the app's calls (ShareHelper).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * One share. open() shows a board listing the platforms (a plain dialog). Picking one calls
 * onStart, then hands the web page as text (title, description, link) to the system's share
 * chooser, as no platform SDK is here, and calls onResult; where the system has no chooser it
 * calls onCancel instead. Closing the board calls nothing, as no share started.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();
    private UMShareListener listener;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void open() {
        String[] labels = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            labels[i] = activity.getString(platforms[i].label);
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> share(platforms[which]))
                .show();
    }

    private void share(SHARE_MEDIA platform) {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, web == null ? "" : web.toText());
        try {
            activity.startActivity(Intent.createChooser(send, activity.getString(platform.label)));
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onCancel(platform);
            }
            return;
        }
        // onResult comes once the chooser opens, before anything is sent; Umeng waits for the
        // platform's answer. This stub never calls onError.
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
