/*
 * Loads all tags for SetTagActivity1. On success the list is stored in tags and the same list is
 * passed to allAdapter's a method.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;

class SetTagActivity1TagListCallback extends ResultObserver<CommonListResult<TagItem>> {
    final SetTagActivity1 activity;

    SetTagActivity1TagListCallback(SetTagActivity1 activity, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<TagItem> data) {
        this.activity.tags = data.getList();
        this.activity.allAdapter.a(this.activity.tags);
    }

    @Override
    protected void onError(String code, String message) {
        super.onError(code, message);
        // A failed load sets tags to an empty list without touching allAdapter, so the adapter
        // keeps whatever it last received.
        this.activity.tags = new ArrayList<>();
    }
}
