/*
 * Stores the statistics response on RecommendGiftActivity and redraws the count views for
 * whichever tab showToday currently selects.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonDataResult;
import com.galvanex.zy.entity.fra3.PromodDayData;
import com.ma32767.common.rx.ResultObserver;

/*
 * 统计回调
 * */
class StatisticsCallback extends ResultObserver<CommonDataResult<PromodDayData>> {

    final RecommendGiftActivity activity;

    StatisticsCallback(RecommendGiftActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonDataResult<PromodDayData> d) {
        // dayData must be set before preInitHook, which returns early while it is null.
        activity.dayData = d.getData();
        activity.preInitHook();
    }
}
