/*
 * Activity base that creates a ShareHelper on the first share call. It forwards activity results,
 * restarts and destruction to that helper, so subclasses can share content without managing the
 * helper's lifecycle.
 */
package com.galvanex.zy.base;

import android.content.Intent;

import com.galvanex.zy.helper.ShareHelper;

public abstract class BaseShareActivity extends MyBaseActivity {
    /**
     * 分享类
     **/
    protected ShareHelper shareHelper;

    /**
     * 分享
     *
     * @param title
     * @param content
     * @param imgUrl
     * @param url
     */
    public void share(String title, String content, String imgUrl, String url) {
        // Created once and reused for later shares.
        if (null == shareHelper) {
            shareHelper = new ShareHelper(activity);
        }
        shareHelper.share(title, content, imgUrl, url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any share call are ignored, since no helper exists yet.
        if (null != shareHelper) {
            shareHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Released and nulled before super.onDestroy, so a later share call would build a fresh
        // helper.
        if (null != shareHelper) {
            shareHelper.release();
        }
        shareHelper = null;
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (null != shareHelper) {
            shareHelper.dismissProgress();
        }
    }
}
