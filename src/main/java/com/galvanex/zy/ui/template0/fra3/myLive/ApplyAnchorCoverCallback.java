/*
 * Upload callback for ApplyAnchorActivity0. It stores the uploaded cover value under the cover key
 * in the activity's params, then sends those params on as a new or an edited application.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

class ApplyAnchorCoverCallback extends ImageUploadPanel {

  final ApplyAnchorActivity0 activity11;

  ApplyAnchorCoverCallback(ApplyAnchorActivity0 activity11) {
    this.activity11 = activity11;
  }

  @Override
  public void onUploaded(String cover) {
    // Cover must be in the map before either call below, since both send this same params object.
    ParamsUtils.put(activity11.params, "cover", cover);

    // A null liveInfo selects submitApply; a loaded liveInfo selects updateApply.
    if (activity11.liveInfo == null) {
      // 信息提交
      activity11.submitApply(activity11.params);
    } else {
      // 信息编辑
      activity11.updateApply(activity11.params);
    }

  }
}
