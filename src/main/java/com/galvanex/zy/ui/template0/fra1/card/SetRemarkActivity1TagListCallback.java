/*
 * Loads the tag list for SetRemarkAndTagActivity1. On success the list replaces tags before
 * refreshTagText runs, so the refresh reads the new list.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.ma32767.common.rx.ResultObserver;

import java.util.ArrayList;

class SetRemarkActivity1TagListCallback extends ResultObserver<CommonListResult<TagItem>> {
    final SetRemarkAndTagActivity1 activity;

    SetRemarkActivity1TagListCallback(SetRemarkAndTagActivity1 setRemarkAndTagActivity1, boolean showProgress, Context context) {
        super(showProgress, context);
        this.activity = setRemarkAndTagActivity1;
    }

    @Override
    protected void onSuccess(CommonListResult<TagItem> data) {
        this.activity.tags = data.getList();
        this.activity.refreshTagText();
    }

    @Override
    protected void onError(String code, String message) {
        super.onError(code, message);
        // On failure, tags becomes an empty list but refreshTagText is not called, so the
        // displayed tag text stays as it was.
        this.activity.tags = new ArrayList<>();
    }
}
