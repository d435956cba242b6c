/*
 * Continues publishing after the images upload: the key from onUploaded is stored as the pics
 * parameter, and submitPublish sends the moment with the content and circle_id already in params.
 */
package com.galvanex.zy.ui.template0.fra2.circle;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

class PicsUploadCallback extends ImageUploadPanel {

    final PublishCircleActivity publishActivity;

    PicsUploadCallback(PublishCircleActivity publishCircleActivity) {
        publishActivity = publishCircleActivity;
    }

    @Override
    public void onUploaded(String key) {
        ParamsUtils.put(publishActivity.params, "pics", key);
        publishActivity.submitPublish();
    }

}
