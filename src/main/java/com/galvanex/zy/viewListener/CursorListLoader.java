/*
 * Drives a list with pull-down refresh and load-more, where CursorLoadObserver stores the min_id
 * of each response before handling it. Every refresh variant and loadMore ends in
 * subscribeRequest. subscribeRequest subscribes to the subclass's request() and lets the observer
 * write results back into this loader's package-private fields. Set showLoading and resetOnLoad
 * before that call, because it reads them once and then clears resetOnLoad.
 */
package com.galvanex.zy.viewListener;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.entity.common.CommonListResult;
import com.ma32767.common.basebean.BaseRespose;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;

import rx.Subscription;
import rx.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游标分页
 */
public abstract class CursorListLoader<T> implements com.aspsine.irecyclerview.i, com.aspsine.irecyclerview.g_2 {
    /**
     * Invoked by CursorLoadObserver only when a response replaces the list, after the adapter and
     * items are updated. Appended pages skip it.
     */
    public interface Callback {
        void onLoaded();
    }
    IRecyclerView recyclerView;
    c_2 adapter;
    protected abstract Observable<BaseRespose<CommonListResult<T>>> request();
    /**
     * A response with at least this many entries counts as a full page and keeps load-more open.
     * The shorter constructors pass 10.
     */
    int pageSize;
    /**
     * One-shot: subscribeRequest passes it to the observer, copies it into lastFirstPage and
     * clears it, so only one request sees true.
     */
    private boolean resetOnLoad;
    private boolean showLoading;
    /**
     * Lets the fallback branch of loadMore schedule its 2000 ms action once. The observer clears
     * it when the list ends and sets it true only after a short page that follows a full one.
     */
    boolean hasMore = true;
    private boolean lastFirstPage;
    private Context context;
    ProgressHelper requestManager;
    private Subscription subscription;
    /**
     * Replaced by the response list on the replacing branch and extended on appends. onError sets
     * it to an empty list when it is still null.
     */
    List<T> items;
    /**
     * Set by pull-down a() and cleared only when a replacing response arrives, so a failed refresh
     * leaves it true.
     */
    boolean loadingMore;
    private com.scwang.smartrefresh.layout.a.h_2 refreshLayout;
    Callback callback;

    public CursorListLoader(c_2 adapter, IRecyclerView recyclerView, ProgressHelper map, Context context, boolean resetWhenRefresh) {
        this(adapter, recyclerView, map, context, 10, resetWhenRefresh, true);
    }

    public CursorListLoader(c_2 adapter, IRecyclerView recyclerView, ProgressHelper map, Context context) {
        this(adapter, recyclerView, map, context, 10, true, true);
    }



    public CursorListLoader(c_2 adapter, IRecyclerView recyclerView, ProgressHelper map, Context context, boolean resetWhenRefresh, boolean showLoading) {
        this(adapter, recyclerView, map, context, 10, resetWhenRefresh, showLoading);
    }

    /**
     * resetWhenRefresh only seeds resetOnLoad, so it affects the first request and nothing after
     * it.
     */
    public CursorListLoader(c_2 adapter, IRecyclerView recyclerView, ProgressHelper map, Context context, int pageSize, boolean resetWhenRefresh, boolean showLoading) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.requestManager = map;
        this.context = context;
        this.pageSize = pageSize;
        resetOnLoad = resetWhenRefresh;
        this.showLoading = showLoading;
    }

    private void subscribeRequest() {
        if (lastFirstPage) {
            requestManager.cancel(subscription);
        } else {
            requestManager.remove(subscription);
        }
        subscription = request()
                .compose(RxSchedulers.applySchedulers(false))
                .subscribe(new CursorLoadObserver(this, showLoading, resetOnLoad, context));
        requestManager.add(subscription);
        // Example: refreshWith(false, true) starts a reset request, leaving lastFirstPage true and
        // resetOnLoad false. A following loadMore then takes the cancel branch for it and runs
        // without reset.
        lastFirstPage = resetOnLoad;
        resetOnLoad = false;
    }

    /**
     * Calls c().a((Integer) null), the same call handleResult later makes with the response
     * min_id. resetOnLoad is left untouched, so only a value set earlier applies.
     */
    public void refresh() {
        adapter.c().b(true);
        adapter.c().a((Integer) null);
        hideFooter();
        subscribeRequest();
    }

    public void refreshWith(boolean showLoading, boolean resetOnLoad) {
        adapter.c().b(true);
        adapter.c().a((Integer) null);
        hideFooter();
        this.resetOnLoad = resetOnLoad;
        this.showLoading = showLoading;
        subscribeRequest();
    }

    public void refreshByKeyword(String keyword) {
        adapter.c().b(true);
        adapter.c().a((Integer) null);
        adapter.c().a(keyword);
        hideFooter();
        this.resetOnLoad = true;
        this.showLoading = false;
        subscribeRequest();
    }

    /**
     * Same as refreshByKeyword, but the caller picks resetOnLoad and the footer keeps its current
     * state.
     */
    public void refreshByKeywordAndState(String keyword, boolean resetOnLoad) {
        adapter.c().b(true);
        adapter.c().a((Integer) null);
        adapter.c().a(keyword);
        this.resetOnLoad = resetOnLoad;
        this.showLoading = false;
        subscribeRequest();
    }



    public void reload(boolean resetOnLoad) {
        adapter.c().b(true);
        adapter.c().a((Integer) null);
        this.resetOnLoad = resetOnLoad;
        this.showLoading = false;
        subscribeRequest();
    }

    public void hideFooter() {
        recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
    }

    public void finishRefresh() {
        recyclerView.d();
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * When c().g() is true, it updates c(), shows LOADING and subscribes. Otherwise, if the footer
     * is not LOADING and hasMore is true, it clears hasMore and schedules ListReloadConsumer after
     * 2000 ms, so repeated calls schedule it once.
     */
    public void loadMore() {
        if (adapter.c().g()) {
            adapter.c().a(false);
            adapter.c().b(false);
            recyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            subscribeRequest();
        } else if (recyclerView.getLoadMoreStatus() != LoadMoreFooterView.Status.LOADING && hasMore) {
            LogUtils.logi("gone");
            hasMore = false;
            requestManager.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ListReloadConsumer(this)));
        }
    }

    /**
     * Only false has an effect: it calls m() on the layout given to setRefreshLayout, if any.
     */
    final void setRefreshing(boolean refreshing) {
        if (!refreshing && refreshLayout != null) {
            refreshLayout.m();
        }
    }

    public void setResetOnLoad(boolean resetOnLoad) {
        this.resetOnLoad = resetOnLoad;
    }

    @Override // 下拉刷新
    public void a() {
        loadingMore = true;
        refresh();
    }

    public List<T> getItems() {
        return items;
    }

    @Override // 上拉加载
    public void a(View loadMoreView) {
        loadMore();
    }

    public void setRefreshLayout(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
