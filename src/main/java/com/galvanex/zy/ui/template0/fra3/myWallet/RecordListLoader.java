/*
 * Supplies CursorListLoader with the withdraw-record request, while the base class receives the
 * adapter, the list view, the progress helper and the context.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.fra3.RecordItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class RecordListLoader extends CursorListLoader<RecordItem> {

    final RecordListActivity activity;

    RecordListLoader(RecordListActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView irc, ProgressHelper progressHelper, Context context) {
        super(adapter, irc, progressHelper, context);

        this.activity=activity;
    }


    @Override
    protected Observable request() {
        // A new request is built on each call: 10 is passed as the first argument, and the second
        // is read from the activity's adapter through c().b() at that moment.
        return ApiClient.getApiService().listWithdrawRecords(
                10, this.activity.adapter.c().b(),ApiClient.getCacheControl());
    }
}
