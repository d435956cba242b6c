/*
 * Sends a form whose text goes in the content field, either straight to the model or, when the
 * photo grid holds photos, after handing the photo paths to an UploadPresenter. In the photo
 * branch the filled params are parked on the view as submitParams, and this class does not submit
 * them itself.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.contract.FormSubmitContract;
import com.galvanex.zy.mvp.model.SubmitModel;
import com.galvanex.zy.chat.conversation.SubmitView;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulers;

import java.util.Map;

public class ChatInputPresenter extends FormSubmitContract.Presenter<SubmitModel, SubmitView> {
    public UploadPresenter uploader;

    public ChatInputPresenter() {
        uploader = new UploadPresenter();
    }

    @Override
    public void submitForm(Map params, String str, PhotoGridAdapter adapter) {
        // Empty text stops here: the view is told the submit failed, and neither an upload nor a
        // request starts.
        if (FormatUtil.stringIsEmpty(str)) {
            view.onSubmitFailed();
        } else {
            ParamsUtils.put(params, "content", str);
            if (adapter.getPhotoCount() > 0) {
                // keep the params until the photos are uploaded
                view.submitParams = params;
                uploader.uploadImages(adapter.getPhotoPaths());
            } else {
                submitForm(params);
            }
        }
    }

    @Override
    public void submitForm(Map params) {
        requestTracker.add(
                model.submitForm(params)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new CommonResultCallback(this, context))
        );
    }
}
