/*
 * Delete result for one group service row. The row position is captured when the request is made,
 * and on success adapter.c is called with it.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;

class GroupServiceDeleteCallback extends ResultObserver<CommonResult>{

    final GroupServiceActivity activity;
    final int position;

    GroupServiceDeleteCallback(GroupServiceActivity activity, Context context,int position) {
        super(context);
        this.activity=activity;
        this.position=position;
    }

    @Override
    protected void onSuccess(CommonResult r) {
        activity.adapter.c(position);
    }
}
