/*
 * Builds the request that attaches the screen's chosen contacts to a tag. The tag id is fixed at
 * construction, and the card ids are read from the adapter when call runs.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import com.galvanex.zy.api.ApiClient;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.commonutils.ParamsUtils;

import rx.functions.Func1;
import rx.Observable;

import java.util.HashMap;

class TagCardRequestFunction implements Func1<CommonResult, Observable<BaseRespose<CommonResult>>> {
    final TagDetailActivity activity;
    final int tagId;

    TagCardRequestFunction(TagDetailActivity activity, int i) {
        this.activity = activity;
        tagId = i;
    }

    @Override
    public Observable<BaseRespose<CommonResult>> call(CommonResult result) {
        // Example: a tagId of 7 is sent as tag_id "7". The card_id value is whatever
        // joinContactIds returns for the adapter's current contacts at the moment of the call.
        HashMap map = new HashMap();
        ParamsUtils.put(map, "tag_id", tagId + "");
        ParamsUtils.put(map, "card_id", activity.adapter.joinContactIds());
        return ApiClient.getApiService().createCardTag(map);
    }
}
