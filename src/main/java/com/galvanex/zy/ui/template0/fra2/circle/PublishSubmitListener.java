/*
 * Validates the text, puts content and circle_id into params and starts sending the moment when
 * the publish menu item is pressed.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import android.view.MenuItem;

import com.galvanex.zy.app.UserSession;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.List;

class PublishSubmitListener implements MenuItem.OnMenuItemClickListener {

    final PublishCircleActivity activity;

    PublishSubmitListener(PublishCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // 校验
        if (activity.checkContent()) {
            // 内容
            ParamsUtils.put(activity.params, "content", activity.content);
            ParamsUtils.put(activity.params, "circle_id", UserSession.getUserData().getCircle_id());

            // 图片上传
            List<String> pics = activity.picAdapter.getPhotoPaths();
            // With photos, submitPublish runs later from PicsUploadCallback once the upload
            // returns its key; without photos the moment is sent right away.
            if (pics.size() > 0) {
                activity.uploader.uploadImages(pics);
            } else {
                activity.submitPublish();
            }
        }
        // The click counts as handled even when validation fails.
        return true;
    }
}
