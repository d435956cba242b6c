/*
 * Result handler for a rebuy request: on success it opens ShowWebActivity at the URL carried in
 * the result. Only onSuccess is overridden here; every other case stays with ResultObserver.
 */
package com.galvanex.zy.adapter;

import android.content.Context;

import com.galvanex.zy.entity.fra3.RebuyOrderResult;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.rx.ResultObserver;

class RebuyOrderCallback extends ResultObserver<RebuyOrderResult> {
    final OrderAdapter adapter;

    RebuyOrderCallback(OrderAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onSuccess(RebuyOrderResult result) {
        ShowWebActivity.start(adapter.a, result.getUrl());
    }
}
