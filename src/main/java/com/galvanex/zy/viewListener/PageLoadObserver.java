/*
 * Applies each PageListLoader response to the loader. handleResult replaces or appends the list
 * depending on c().h() and then picks a footer state from the page size and the adapter's total.
 * onStart and handleResult bracket the request with c().c(false) and c().c(true). onError stops
 * refreshing, shows ERROR and makes sure items exists for later appends.
 */
package com.galvanex.zy.viewListener;

import android.content.Context;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.zy.entity.common.CommonListResult;
import com.ma32767.common.rx.RxSchedulers;
import com.ma32767.common.rx.ResultObserver;

import rx.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

class PageLoadObserver extends ResultObserver {
    final PageListLoader loader;

    /**
     * Only showLoading reaches ResultObserver. loader is kept for direct field access.
     */
    PageLoadObserver(PageListLoader loader, boolean showLoading, boolean showError, Context context) {
        super(showLoading, context);
        this.loader = loader;
    }

    // 加载页面得到
    protected void handleResult(CommonListResult result) {
        // Pairs with c(false) in onStart: false when the subscription starts and true once a
        // result arrives. onError calls neither.
        loader.adapter.c().c(true);
        if (loader.adapter.c().h()) {
            loader.recyclerView.setRefreshing(false);
            loader.setRefreshing(false);
            loader.adapter.a(result.getList());
            loader.items = result.getList();
            loader.loadingMore = false;
            if (loader.callback != null) {
                loader.callback.onLoaded();
            }
        } else {
            loader.adapter.addAll(result.getList());
            loader.items.addAll(result.getList());
        }
        // Totals are read after this page was added. With pageSize 10, a 3-entry first page gives
        // total 3, so THE_END shows and is hidden after 2000 ms, while a 4-entry page after 10
        // gives 14 and reaches the last branch.
        if (result.getList().size() >= loader.pageSize) { // 加载完一页
            loader.adapter.c().a(true);
            loader.recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        } else if (loader.adapter.getSize() == 0) { // 啥都没有
            loader.adapter.c().a(false);
            loader.hasMore = false;
            loader.recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.NO_DATA);
        } else if (loader.adapter.getSize() < loader.pageSize) {
            loader.adapter.c().a(false);
            loader.hasMore = false;
            loader.recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            loader.requestManager.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new HideFooterAfterEndAction(this)));
        } else if (result.getList().size() == 0) {
            loader.adapter.c().a(false);
            loader.hasMore = false;
            loader.recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            loader.requestManager.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new HideFooterAfterEmptyAction(this)));
        } else {
            // Short non-empty page after a full list: hasMore stays true, and ShowTheEndAction
            // runs after 500 ms.
            loader.adapter.c().a(false);
            loader.hasMore = true;
            loader.requestManager.add(Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ShowTheEndAction(this)));
        }
    }

    @Override
    protected void onSuccess(Object result) {
        // Casts the payload, so a type other than CommonListResult throws ClassCastException.
        handleResult((CommonListResult) result);

    }

    @Override
    public void onStart() {
        super.onStart();
        loader.adapter.c().c(false);
    }

    @Override
    protected void onError(String errCode, String desc) {
        // Base error handling runs only while recyclerView.b() returns false.
        if (!loader.recyclerView.b()) {
            super.onError(errCode, desc);
        }
        if (loader.adapter.c().h()) {
            loader.recyclerView.setRefreshing(false);
            loader.setRefreshing(false);
        }
        // Shows ERROR with the code and calls c().a(true), the same call made after a full page.
        loader.recyclerView.a(LoadMoreFooterView.Status.ERROR, errCode);
        loader.adapter.c().a(true);
        // After an error the item list is kept; an empty list is created only if none exists yet.
        if (loader.items == null) {
            loader.items = new ArrayList<>();
        }
    }
}
