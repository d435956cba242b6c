/*
 * After a successful tag update, posts a "tag_update" event with no payload through the activity's
 * progressHelper. It then closes the detail screen.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.ResultObserver;

class TagUpdateCallback extends ResultObserver<CommonResult> {
    final TagDetailActivity activity;

    TagUpdateCallback(TagDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        ((BaseActivity) activity).progressHelper.post("tag_update", null);
        // Finishing comes after the post, so the event is sent while the screen is still open.
        ActivityUtil.finishAndHideKeybord(activity.activity);
    }
}
