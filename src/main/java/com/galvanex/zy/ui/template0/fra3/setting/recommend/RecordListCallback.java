/*
 * Fills the referral record preview on RecommendGiftActivity from the list response, capping it at
 * three rows and showing the look-more view only when more items came back.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.content.Context;
import android.view.View;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.RecommendRecordItem;
import com.ma32767.common.rx.ResultObserver;

/*
 * 推荐记录的回调
 * */
class RecordListCallback extends ResultObserver<CommonListResult<RecommendRecordItem>> {

    final RecommendGiftActivity activity;

    RecordListCallback(RecommendGiftActivity activity,
                       boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<RecommendRecordItem> d) {
        // Example: seven items leave the first three in the adapter and make look-more visible;
        // three or fewer go in whole, and INVISIBLE keeps the view's layout space.
        if (d.getList().size() > 3) {
            activity.recordAdapter.a(d.getList().subList(0, 3));
            activity.tvLookMore.setVisibility(View.VISIBLE);
        } else {
            activity.recordAdapter.a(d.getList());
            activity.tvLookMore.setVisibility(View.INVISIBLE);
        }
    }
}
