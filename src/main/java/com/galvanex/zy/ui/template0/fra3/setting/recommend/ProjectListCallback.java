/*
 * Receives the recommended-project list requested in RecommendGiftActivity.preInit and passes the
 * whole list, unfiltered, to the activity's project adapter through its a method.
 */
package com.galvanex.zy.ui.template0.fra3.setting.recommend;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra3.RecommendProjectItem;
import com.ma32767.common.rx.ResultObserver;

/*
 * 推荐项目的回调
 * */
class ProjectListCallback extends ResultObserver<CommonListResult<RecommendProjectItem>> {

    final RecommendGiftActivity activity;

    ProjectListCallback(RecommendGiftActivity activity, boolean isShowLoading, Context context) {
        super(isShowLoading, context);
        this.activity = activity;
    }

    @Override
    protected void onSuccess(CommonListResult<RecommendProjectItem> d) {
        // Reads projectAdapter directly, so initProjectList must have run before this response
        // arrives; initView calls it before preInit.
        activity.projectAdapter.a(d.getList());
    }
}
