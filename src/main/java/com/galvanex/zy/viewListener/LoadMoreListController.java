/*
 * Drives a paged list in an IRecyclerView. Subclasses supply the request through createObservable,
 * and every load goes through resubscribe. resubscribe subscribes a ListLoadSubscriber, which
 * writes results back into this controller's fields. Refresh-style calls first pass true to
 * adapter.c().b and null to adapter.c().a, while loadMore passes false to both and shows the
 * LOADING footer. Requests and footer timers are kept in rxManager.
 */
package com.galvanex.zy.viewListener;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView.Status;
import com.galvanex.zy.entity.common.CommonListResult;
import com.ma32767.common.commonutils.LogUtils;
import com.ma32767.common.rx.ProgressHelper;
import com.ma32767.common.rx.RxSchedulers;

import rx.Subscription;
import rx.Observable;

import java.util.concurrent.TimeUnit;

public abstract class LoadMoreListController<T> implements com.aspsine.irecyclerview.i, com.aspsine.irecyclerview.g_2 {
    com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter;
    private boolean autoRefresh;
    /**
     * loadMore clears this when it schedules a footer reset, so repeated calls schedule only one
     * reset until a new page sets it again.
     */
    boolean canLoadMore = true;
    Callback callback;
    private Context context;
    private boolean enableLoadMore;
    /**
     * Page length that ListLoadSubscriber compares page and list sizes against.
     */
    int pageSize;
    /**
     * True from a() until a successful page reaches ListLoadSubscriber's adapter.c().h() branch.
     */
    boolean reloading;
    ProgressHelper rxManager;
    private com.scwang.smartrefresh.layout.a.h_2 refreshHeader;
    IRecyclerView recyclerView;
    private Subscription subscription;
    /**
     * Holds the enableLoadMore value of the previous request, which tells resubscribe whether to
     * cancel or remove that subscription.
     */
    private boolean wasLoadMore;

    public interface Callback {
        void onDataRefreshed();
    }

    @Override
    public void a() {
        this.reloading = true;
        reloadData();
    }

    protected abstract Observable<CommonListResult<T>> createObservable();

    public LoadMoreListController(com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView recyclerView, ProgressHelper rxManager, Context context) {
        this(adapter, recyclerView, rxManager, context, true, true);
    }

    public LoadMoreListController(com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView recyclerView, ProgressHelper rxManager, Context context, boolean enableLoadMore) {
        this(adapter, recyclerView, rxManager, context, enableLoadMore, true);
    }

    public LoadMoreListController(com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView recyclerView, ProgressHelper rxManager, Context context, boolean enableLoadMore, boolean autoRefresh) {
        // The default page size is 10.
        this(adapter, recyclerView, rxManager, context, 10, enableLoadMore, autoRefresh);
    }

    public LoadMoreListController(com.aspsine.irecyclerview.universaladapter.recyclerview.c_2 adapter, IRecyclerView recyclerView, ProgressHelper rxManager, Context context, int pageSize, boolean enableLoadMore, boolean autoRefresh) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.rxManager = rxManager;
        this.context = context;
        this.pageSize = pageSize;
        this.enableLoadMore = enableLoadMore;
        this.autoRefresh = autoRefresh;
    }

    @Override
    public void a(View view) {
        loadMore();
    }

    private void resubscribe() {
        if (this.wasLoadMore) {
            this.rxManager.cancel(this.subscription);
        } else {
            this.rxManager.remove(this.subscription);
        }
        // The subscriber takes the current autoRefresh and enableLoadMore, so callers must set
        // those fields before calling resubscribe.
        this.subscription = createObservable().compose(RxSchedulers.applySchedulers()).subscribe(new ListLoadSubscriber(this, this.autoRefresh, this.enableLoadMore, this.context));
        this.rxManager.add(this.subscription);
        // enableLoadMore lasts for one request only. It is saved in wasLoadMore and then switched
        // off, until a caller sets it again.
        this.wasLoadMore = this.enableLoadMore;
        this.enableLoadMore = false;
    }

    public void reloadData() {
        // Keeps the stored autoRefresh and enableLoadMore values and hides the footer before
        // sending the new request.
        this.adapter.c().b(true);
        this.adapter.c().a((Integer) null);
        resetFooter();
        resubscribe();
    }

    public void resetFooter() {
        this.recyclerView.setLoadMoreStatus(Status.GONE);
    }

    public boolean isReloading() {
        return this.reloading;
    }

    public void loadMore() {
        // When adapter.c().g() is true, a request starts with the LOADING footer. Otherwise, if no
        // load is showing and canLoadMore allows it, only a 2-second footer reset is scheduled.
        if (this.adapter.c().g()) {
            this.adapter.c().a(false);
            this.adapter.c().b(false);
            this.recyclerView.setLoadMoreStatus(Status.LOADING);
            resubscribe();
        } else if (this.recyclerView.getLoadMoreStatus() != Status.LOADING && this.canLoadMore) {
            LogUtils.logi("gone");
            this.canLoadMore = false;
            this.rxManager.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ListFooterResetConsumer(this)));
        }
    }

    /**
     * Works like reloadData, but first replaces both flags, which then reach the new subscriber.
     */
    public void refreshData(boolean autoRefresh, boolean enableLoadMore) {
        this.adapter.c().b(true);
        this.adapter.c().a((Integer) null);
        resetFooter();
        this.enableLoadMore = enableLoadMore;
        this.autoRefresh = autoRefresh;
        resubscribe();
    }

    public void showError(String str) {
        // The message goes to adapter.c().a, then the list reloads with enableLoadMore on and
        // autoRefresh off.
        this.adapter.c().b(true);
        this.adapter.c().a((Integer) null);
        this.adapter.c().a(str);
        resetFooter();
        this.enableLoadMore = true;
        this.autoRefresh = false;
        resubscribe();
    }

    /**
     * Same as the one-argument showError, except that the footer is left as it is and the caller
     * chooses enableLoadMore.
     */
    public void showError(String str, boolean enableLoadMore) {
        this.adapter.c().b(true);
        this.adapter.c().a((Integer) null);
        this.adapter.c().a(str);
        this.enableLoadMore = enableLoadMore;
        this.autoRefresh = false;
        resubscribe();
    }

    public void reloadPage(boolean enableLoadMore) {
        // Starts again from the first request with autoRefresh off, without touching the footer or
        // any message.
        this.adapter.c().b(true);
        this.adapter.c().a((Integer) null);
        this.enableLoadMore = enableLoadMore;
        this.autoRefresh = false;
        resubscribe();
    }

    public void setRefreshHeader(com.scwang.smartrefresh.layout.a.h_2 refreshHeader) {
        this.refreshHeader = refreshHeader;
    }

    public void updateRecyclerView() {
        this.recyclerView.d();
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    final void updateRefreshHeader(boolean refreshing) {
        // Only the false case does anything. It calls m() on the header from setRefreshHeader, if
        // one is set, and ListLoadSubscriber calls it when a refresh ends.
        if (!refreshing) {
            com.scwang.smartrefresh.layout.a.h_2 header = this.refreshHeader;
            if (header != null) {
                header.m();
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
