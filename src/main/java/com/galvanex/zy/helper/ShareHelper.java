/*
 * Opens a Umeng share panel offering Sina, QQ and WeChat, which shares a web link with a shortened
 * title, a description and an optional thumbnail. The progress dialog, listener and share action
 * are built lazily on the first share and reused on later ones. The hosting activity must forward
 * its activity results through handleActivityResult so the SDK can finish a share. release nulls
 * the activity, so it belongs at the end of the helper's life.
 */
package com.galvanex.zy.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import com.ma32767.common.commonutils.FormatUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

public class ShareHelper {

    private Activity activity;
    private UMShareAPI shareApi;

    private ShareAction shareAction;
    private UMShareListener shareListener;

    ProgressDialog progressDialog;


    public ShareHelper(Activity activity) {
        this.activity = activity;
        shareApi = UMShareAPI.get(this.activity);
    }

    /**
     * Clearing the cached objects makes a later share build them again, but the activity reference
     * is gone by then.
     */
    public void release() {
        progressDialog = null;
        shareAction = null;
        shareListener = null;

        shareApi.release();
        activity = null;
    }

    /**
     * The display list and callback are fixed when the action is first built, so only the media
     * changes between calls.
     */
    public void share(String title, String content, String logoUrl, String linkUrl) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
        }


        if (shareListener == null) {
            shareListener = new ShareDialogListener(this);
        }

        if (shareAction == null) {
            shareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN).setCallback(shareListener);
        }

        // A title longer than 10 characters keeps its first 10 and gains "...", so 12 characters
        // become 13.
        if (title.length() > 10) title = title.substring(0, 10) + "...";
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(title);//标题
        if (!FormatUtil.stringIsEmpty(logoUrl)) {
            UMImage thumb = new UMImage(activity, logoUrl);
            web.setThumb(thumb);
        }
        // Descriptions are cut the same way at 30 characters, so a 40-character text becomes 33.
        if (content.length() > 30) content = content.substring(0, 30) + "...";
        web.setDescription(content);//描述


        shareAction.withMedia(web).open();
    }

    /**
     * Must be called from the activity's onActivityResult, or share callbacks from the platform
     * apps are not delivered.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        shareApi.onActivityResult(requestCode, resultCode, data);
    }

    public void dismissProgress() {
        SocializeUtils.safeCloseDialog(progressDialog);
    }
}
