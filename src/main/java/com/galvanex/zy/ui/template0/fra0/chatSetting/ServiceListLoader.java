/*
 * Paged list loader for AddGroupServiceActivity that supplies the PageListLoader base with the
 * request for chat services offered when creating a group.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.viewListener.PageListLoader;
import com.ma32767.common.rx.ProgressHelper;

class ServiceListLoader extends PageListLoader {
    final AddGroupServiceActivity activity;

    ServiceListLoader(AddGroupServiceActivity activity, com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter,
            IRecyclerView irv, ProgressHelper helper, Context context) {
        super(adapter, irv, helper, context);
        this.activity = activity;
    }

    /**
     * Builds a new observable on each call and reads activity.chatId and the adapter's state at
     * that moment, so every page request uses the current values; ApiClient.getCacheControl is
     * passed as the last argument.
     */
    @Override
    protected rx.Observable request() {
        return ApiClient.getApiService().listChatServicesForCreate(activity.adapter.c().d() , activity.chatId , 10 , activity.adapter.c().a(), ApiClient.getCacheControl());
    }
}
