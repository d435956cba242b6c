/*
 * Loads the user's bank cards for OwnerIdentificationListActivity. The constructor passes the
 * adapter, list view, progress helper and context to CursorListLoader, and this subclass only
 * supplies request(), which builds the list call.
 */
package com.galvanex.zy.ui.template0.fra3.myWallet;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.app.UserSession;
import com.galvanex.zy.entity.fra3.BankCardItem;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;

import rx.Observable;

class BankCardListViewListener extends CursorListLoader<BankCardItem> {
  final OwnerIdentificationListActivity activity;

  BankCardListViewListener(OwnerIdentificationListActivity activity, c_2 baseRecyclerViewAdapter, IRecyclerView iRecyclerView, ProgressHelper progressHelper, Context context) {
    super(baseRecyclerViewAdapter, iRecyclerView, progressHelper, context);
    this.activity = activity;
  }

  @Override
  protected Observable request() {
    // page size 10, next page taken from the adapter
    return ApiClient.getApiService().listBankCards(UserSession.getCache().getToken(), 10, activity.adapter.c().b(), ApiClient.getCacheControl());
  }
}
