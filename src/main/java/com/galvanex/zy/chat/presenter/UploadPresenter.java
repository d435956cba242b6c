/*
 * Runs upload steps for whichever view is attached: compressing images, fetching an upload token
 * for a remote name, and sending one or many files through the model. Rx steps are added to
 * requestTracker and report through their callback classes, while file sends report through
 * listener objects.
 */
package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.R;
import com.galvanex.zy.contract.UploadContract;
import com.ma32767.common.rx.RxSchedulers;

import java.util.List;

public class UploadPresenter extends UploadContract.Presenter {

    @Override
    public void uploadImages(List<String> paths) {

        requestTracker.add(model.uploadImages(context,paths)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new FileListCallback(this,false,context,context.getString(R.string.compressing))));
    }

    public void encryptAndUpload(String path,String baseUrl) {

        requestTracker.add(model.getUploadToken(path,baseUrl)
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new UploadResultCallback(this,false,context,context.getString(R.string.encrypting))));

    }

    @Override
    public void requestUploadToken(String baseUrl) {
        // The same token request, made with no file name.
        encryptAndUpload(null,baseUrl);
    }

    @Override
    public void uploadFiles(List<String> paths, String baseUrl) {
        // The uploading dialog shows while the files upload; the listener closes it.
        view.showUploading();
        model.uploadFiles(paths,baseUrl,new MultiUploadListenerImpl(this));
    }

    public void uploadFile(String path, String baseUrl,String token) {
        // Shown before the transfer starts; SingleUploadListenerImpl receives the result for this
        // one file.
        view.showUploading();
        model.uploadFile(path,baseUrl,token,new SingleUploadListenerImpl(this));
    }


    @Override
    public void uploadFile(String path, String baseUrl) {
        uploadFile(path,null,baseUrl);
    }
}
