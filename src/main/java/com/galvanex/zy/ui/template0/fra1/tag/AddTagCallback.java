/*
 * After a tag is created, reloads that tag's detail screen from the id the server returned for the
 * new tag.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.content.Context;

import com.galvanex.zy.entity.fra1.AddTagResult;
import com.ma32767.common.rx.ResultObserver;

class AddTagCallback extends ResultObserver<AddTagResult> {
    final TagDetailActivity activity;

    AddTagCallback(TagDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(AddTagResult result) {
        activity.loadTagDetail(result.getId());
    }
}
