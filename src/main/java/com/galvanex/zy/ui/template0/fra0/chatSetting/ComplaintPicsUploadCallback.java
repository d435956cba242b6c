package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;

/**
 * Upload view of the complaint form: once every picture is uploaded (onUploaded carries the
 * joined URLs, as for the other upload panels), the waiting form is sent with them.
 */
class ComplaintPicsUploadCallback extends ImageUploadPanel {

    final Complaint1Activity complaintActivity;

    ComplaintPicsUploadCallback(Complaint1Activity activity) {
        this.complaintActivity = activity;
    }

    @Override
    public void onUploaded(String pics) {
        // This runs after every picture is uploaded. If no form is waiting, submitWithPics drops
        // the result.
        complaintActivity.submitWithPics(pics);
    }
}
