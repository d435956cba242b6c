/*
 * Observer for a card detail request; on success it posts list-update events through the
 * activity's progress helper and then closes the activity.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.ActivityUtil;

class CardDetailSuccessCallback extends ResultObserver<CommonResult> {
    final CardDetailActivity1 activity;

    CardDetailSuccessCallback(CardDetailActivity1 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonResult result) {
        // Both events are posted with a null payload before the activity finishes, so contact and
        // conversation list subscribers hear of the change.
        activity.progressHelper.post("contact_list_update", null);
        activity.progressHelper.post("conversation_list_update", null);
        ActivityUtil.finish(activity.activity);
    }
}
