/*
 * When the detail request succeeds, passes the LiveData payload to
 * OneToOneDetailActivity.bindData. The progress flag and context go to the ResultObserver base.
 */
package com.galvanex.zy.ui.template0.fra2.liveStreaming;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra2.LiveData;
import com.ma32767.common.rx.ResultObserver;

class OneToOneDetailInfoCallback extends ResultObserver<CommonDataResult<LiveData>> {

    final OneToOneDetailActivity activity;

    OneToOneDetailInfoCallback(OneToOneDetailActivity oneToOneDetailActivity, boolean isProgress, Context mContext) {
        super(isProgress, mContext);
        this.activity = oneToOneDetailActivity;
    }

    @Override
    protected void onSuccess(CommonDataResult<LiveData> result) {
        // The payload is handed over as returned, with no checks in this method.
        activity.bindData(result.getData());
    }
}
