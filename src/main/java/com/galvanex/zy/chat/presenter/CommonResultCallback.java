/*
 * Forwards a submit reply unchanged to ChatInputPresenter's view. It uses the base observer's
 * context-only constructor, unlike its siblings, which also pass a flag and text.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class CommonResultCallback extends ResultObserver<CommonResult> {
    final ChatInputPresenter presenter;

    CommonResultCallback(ChatInputPresenter presenter, Context context){
        super(context);
        this.presenter=presenter;
    }
    @Override
    protected void onSuccess(CommonResult entry) {
        presenter.view.showSubmitResult(entry);
    }
}
