/*
 * Resumes an AuthPresenter submission after its pictures upload. It adds the returned URL under
 * "pics" to the pending parameters and sends them with the pending id.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.chat.conversation.ImageUploadPanel;
import com.ma32767.common.commonutils.ParamsUtils;

class PicsUploadCallback extends ImageUploadPanel{

    final AuthPresenter presenter3;

    PicsUploadCallback(AuthPresenter presenter){
        super();
        presenter3=presenter;
    }

    @Override
    public void onUploaded(String url) {
        ParamsUtils.put(presenter3.pendingParams,"pics", url);
        AuthPresenter.forwardSubmitAuth(presenter3,presenter3.pendingType,presenter3.pendingParams);
    }
}
