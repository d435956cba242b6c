/*
 * Delivers the dictionary items fetched by DictPresenter.loadDictItems to the view's
 * showDictItems. The cancelable flag and context go to ResultObserver, and DictPresenter passes
 * true for the flag.
 */
package com.galvanex.zy.chat.presenter;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.other.DictItem;
import com.galvanex.zy.contract.DictContract;
import com.ma32767.common.rx.ResultObserver;

class DictListCallback extends ResultObserver<CommonListResult<DictItem>> {
    final DictPresenter presenter;

    DictListCallback(DictPresenter dictPresenter, boolean cancelable, Context context) {
        super(cancelable, context);
        this.presenter = dictPresenter;
    }

    @Override
    protected void onSuccess(CommonListResult<DictItem> list) {
        ((DictContract.View) presenter.view).showDictItems(list);
    }
}
