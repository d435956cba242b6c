/*
 * Handles a successful banner response. It collects each item's cover URL in list order and hands
 * the URLs to the fragment's banner helper, along with a tap handler that opens the tapped item's
 * link in ShowWebActivity.
 */
package com.galvanex.zy.ui.template0.fra5;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra2.BannerItem;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.commonutils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

class BannerLoadCallback extends ResultObserver<CommonListResult<BannerItem>> {
    final Fra5Fragment fragment;

    BannerLoadCallback(Fra5Fragment fragment, boolean autoDispose, Context context) {
        super(autoDispose, context);
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(CommonListResult<BannerItem> result) {
        List<String> urlList = new ArrayList<>();
        for (BannerItem item : result.getList()) {
            urlList.add(item.getCover());
        }
        fragment.bannerHelper.setImages(fragment.activity, urlList, position -> {
            // The position indexes the response list directly, which works because urlList was
            // built from that same list in the same order, one entry per item.
            BannerItem item = result.getList().get(position);
            // Taps on items whose link stringIsEmpty reports as empty do nothing.
            if (!FormatUtil.stringIsEmpty(item.getUrl())) {
                ShowWebActivity.start(fragment.activity, item.getUrl());
            }
        });
    }
}
