/*
 * Delivers one page of search results to SearchHistoryActivity. The loadMore flag is fixed when
 * search creates the callback, so both success and failure reach the branch that matches the
 * request. A failed next page sets the error footer, which allows a retry; a failed first page
 * clears the loading footer.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import android.content.Context;

import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.ma32767.common.rx.ResultObserver;

/**
 * One page of matching messages from the local record, shown as the first page or appended.
 */
class SearchHistoryResultCallback extends ResultObserver<CommonListResult<MessageItem>> {

    final SearchHistoryActivity activity;
    final boolean loadMore;

    SearchHistoryResultCallback(SearchHistoryActivity activity, boolean loadMore, Context context) {
        super(context);
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    protected void onSuccess(CommonListResult<MessageItem> result) {
        activity.showResult(result, loadMore);
    }

    @Override
    protected void onError(String code, String message) {
        // super.onError runs first, so the base observer's own error handling happens before the
        // footer is changed.
        super.onError(code, message);
        if (loadMore) {
            activity.showLoadMoreError();
        } else {
            activity.showSearchError();
        }
    }
}
