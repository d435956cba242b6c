/*
 * Once the license images are uploaded, stores the returned urls string as license_pics in the
 * check-in activity's params, then calls its preInit.
 */
package com.galvanex.zy.ui.other.auth;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

class LicensePicUploadCallback extends ImageUploadPanel {
    final CompanyCheckInActivity activity2;

    LicensePicUploadCallback(CompanyCheckInActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public void onUploaded(String urls) {
        // The put must come before preInit so the request built there includes license_pics.
        ParamsUtils.put(activity2.params, "license_pics", urls);
        activity2.preInit();
    }
}
