/*
 * Supplies the request that CursorListLoader runs for each refresh or next page of collections.
 * Before each call it puts the value from the adapter's c().b() into the activity's params map as
 * min_id. It then calls listFavorites with that map and the client's cache control.
 */
package com.galvanex.zy.ui.template0.fra3.myCollect;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.CursorListLoader;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.Observable;

class MyCollectLoader extends CursorListLoader {
  final MyCollectActivity activity;

  MyCollectLoader(MyCollectActivity collectActivity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter,
                  IRecyclerView irv2, ProgressHelper progressHelper, Context context) {
    super(adapter, irv2, progressHelper, context);
    activity = collectActivity;
  }

  @Override
  protected Observable request() {
    // The same map holds limit from MyCollectActivity.preInit, so each request carries both limit
    // and min_id.
    ParamsUtils.put(this.activity.params, "min_id", activity.adapter.c().b());
    return ApiClient.getApiService().listFavorites(activity.params, ApiClient.getCacheControl());
  }
}
