/*
 * Checks an identity-verification form, then sends it to the server, either at once or after its
 * pictures go through an UploadPresenter. initUploader must run before any submit with pictures:
 * it builds the uploader, wires a PicsUploadCallback as its view and casts context to an Activity.
 * pendingType and pendingParams carry the submission across the asynchronous upload.
 * PicsUploadCallback reads them back and calls forwardSubmitAuth. An id of 0 creates a record; any
 * other id updates the record with that id.
 */
package com.galvanex.zy.chat.presenter;

import android.app.Activity;

import com.galvanex.zy.R;
import com.galvanex.zy.contract.AuthContract;
import com.galvanex.zy.mvp.model.UploadModel;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthPresenter extends AuthContract.Presenter {
    private UploadPresenter uploader;
    /**
     * Set together with pendingParams just before the picture upload starts. A second submit
     * before the upload finishes replaces both, so only one submission can be pending at a time.
     */
    int pendingType;
    HashMap pendingParams;

    public void initUploader() {
        uploader = new UploadPresenter();
        PicsUploadCallback callback = new PicsUploadCallback(this);
        callback.activity = (Activity) context;
        callback.presenter = uploader;
        uploader.context = context;
        uploader.attach(new UploadModel(), callback);
    }

    // 供上传回调调用私有的提交方法
    static void forwardSubmitAuth(AuthPresenter presenter, int id, Map params) {
        // The id passed in is pendingType, so the create-or-update choice is the one made when the
        // upload began.
        presenter.submitAuth(id, params);
    }

    private void submitAuth(int id,Map params) {
        // Example: id 0 calls model.submitAuth with AuthSubmitCallback, while id 12 calls
        // model.updateAuthStatus(12, params) with AuthResubmitCallback. Both callbacks report
        // success through view.onSubmitSuccess.
        if(id==0)
        requestTracker.add(model.submitAuth(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new AuthSubmitCallback(this, false, context, context.getString(R.string.commiting))));
        else
            requestTracker.add(model.updateAuthStatus(id,params)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new AuthResubmitCallback(this, false, context, context.getString(R.string.commiting))));
    }

    @Override
    public void submitAuth(int id,String idTypeCode, String name, String numberOfID, List<String> pics) {
        // The checks run in this order and stop at the first failure, so one call shows at most
        // one field error.
        if (FormatUtil.stringIsEmpty(idTypeCode)) {
            view.showIdTypeError(context.getString(R.string.please_select) + context.getString(R.string.id_type));
        } else if (name.length() < 2) {
            view.showNameError(context.getString(R.string.least_input)+"2" + context.getString(R.string.a) + context.getString(R.string.chinese_));
        } else if (FormatUtil.stringIsEmpty(numberOfID)) {
            view.showIdNumberError(context.getString(R.string.please_input_) + context.getString(R.string.id_number));
        } else {
            HashMap<String, String> map = new HashMap<>();
            ParamsUtils.put(map, "id_type", idTypeCode);
            ParamsUtils.put(map, "name", name);
            ParamsUtils.put(map, "number", numberOfID);
            // pics must not be null, since size() is called on it.
            if (pics.size() > 0) {//有图片，先上传图片
                this.pendingType=id;
                pendingParams = map;
                uploader.uploadImages(pics);
            } else {
                // With no pictures the "pics" key is still sent, as an empty string.
                ParamsUtils.put(map, "pics", "");
                submitAuth(id,map);
            }
        }
    }

    @Override
    public void loadAuthItems(String uid) {
        requestTracker.add(model.fetchAuthItems(uid)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new AuthQueryCallback(this, true,context)));
    }

}
