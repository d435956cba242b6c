/*
 * Ties a share action's progress to the owner ShareHelper's progressDialog: the dialog is shown
 * when sharing starts and closed on cancel, error or result.
 */
package com.galvanex.zy.helper;

import com.galvanex.zy.R;
import com.ma32767.common.commonutils.ToastUitl;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

/**
 * 分享回调：开始时显示进度框，结束时关闭
 */
class ShareDialogListener implements UMShareListener {
    final ShareHelper owner;

    ShareDialogListener(ShareHelper shareHelper) {
        this.owner = shareHelper;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(this.owner.progressDialog);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        SocializeUtils.safeCloseDialog(this.owner.progressDialog);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        SocializeUtils.safeCloseDialog(this.owner.progressDialog);
        // Cancel and error close the dialog silently; only a completed share shows this message.
        ToastUitl.showShort(R.string.share_success);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        SocializeUtils.safeShowDialog(this.owner.progressDialog);
    }
}
