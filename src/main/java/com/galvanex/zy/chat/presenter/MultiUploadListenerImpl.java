package com.galvanex.zy.chat.presenter;

import com.galvanex.zy.helper.QiniuUploader;

import java.util.List;

/**
 * Joins the URLs of a multi-image upload and passes them on to be sent as one message.
 */
class MultiUploadListenerImpl implements QiniuUploader.MultiUploadListener {
    final UploadPresenter presenter;

    MultiUploadListenerImpl(UploadPresenter uploadPresenter) {
        this.presenter = uploadPresenter;
    }

    @Override
    public void onAllUploaded(List<String> urls) {
        // join the urls with "|"
        StringBuffer sb = new StringBuffer();
        for (String url : urls) {
            // A separator goes before each URL and the first one is cut off: [a,b] gives "|a|b",
            // then "a|b". An empty list gives "".
            sb.append("|");
            sb.append(url);
        }
        presenter.view.onUploadDone();
        presenter.view.onUploaded(sb.length() == 0 ? "" : sb.substring(1));
    }

    @Override
    public void onError(int i) {
        // On failure the upload is ended; nothing is sent.
        presenter.view.onUploadDone();
        presenter.view.onUploadFailed();
    }
}
