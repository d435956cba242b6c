/*
 * Upload callback for ApplyAnchorActivity1. It stores the uploaded pics value under the pics key
 * in the activity's params, then submits a new application or updates the existing one.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

class PicsUploadCallback extends ImageUploadPanel {

  final ApplyAnchorActivity1 activity12;

  PicsUploadCallback(ApplyAnchorActivity1 activity12) {
    this.activity12 = activity12;
  }

  @Override
  public void onUploaded(String pics) {
    // This must be set before either call below, as both send this same map.
    ParamsUtils.put(activity12.params, "pics", pics);

    // A null liveInfo means there is nothing to edit yet.
    if (activity12.liveInfo == null) {
      // 信息提交
      activity12.submitApply(activity12.params);
    } else {
      // 信息编辑
      activity12.updateApply(activity12.params);
    }
  }
}
