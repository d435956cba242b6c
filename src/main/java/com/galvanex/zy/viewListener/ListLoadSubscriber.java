/*
 * Observer for one page request from LoadMoreListController. On success it adds the page to the
 * controller's adapter, then sets the footer and canLoadMore from the page and list sizes. On
 * error it ends any refresh and shows an error footer. It works directly on the controller's
 * package-private fields and schedules delayed footer changes on rxManager.
 */
package com.galvanex.zy.viewListener;

import android.content.Context;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView.Status;
import com.galvanex.zy.entity.common.CommonListResult;
import com.ma32767.common.rx.ResultObserver;
import com.ma32767.common.rx.RxSchedulers;

import rx.Observable;

import java.util.concurrent.TimeUnit;

class ListLoadSubscriber extends ResultObserver<CommonListResult> {
  final LoadMoreListController loader;

  ListLoadSubscriber(LoadMoreListController loadMoreListController, boolean autoRefresh, boolean enableLoadMore,
      Context context) {
    super(autoRefresh, enableLoadMore, context);
    this.loader = loadMoreListController;
  }

  @Override
  protected void onSuccess(CommonListResult commonListResult) {
    LoadMoreListController loadMoreListController = this.loader;
    // The page's min id is passed on first, before the adapter.c().h() check decides how the list
    // is added.
    loadMoreListController.adapter.c().a(Integer.valueOf(commonListResult.getMin_id()));
    // This branch stops the refresh spinner and header, hands the list to adapter.a and clears the
    // reloading flag set by the controller's a(). It then notifies the callback if one is set.
    if (this.loader.adapter.c().h()) {
      this.loader.recyclerView.setRefreshing(false);
      this.loader.updateRefreshHeader(false);
      loadMoreListController = this.loader;
      loadMoreListController.adapter.a(commonListResult.getList());
      this.loader.reloading = false;
      if (this.loader.callback != null) {
        this.loader.callback.onDataRefreshed();
      }
    } else {
      // Otherwise the page is appended to the items the adapter already holds.
      loadMoreListController = this.loader;
      loadMoreListController.adapter.addAll(commonListResult.getList());
    }
    // The cases are checked in order. With pageSize 10, a page of 10 hides the footer. An empty
    // list shows NO_DATA. A list of 4 shows THE_END, which is reset after 2 seconds.
    if (commonListResult.getList().size() >= this.loader.pageSize) {
      this.loader.adapter.c().a(true);
      loadMoreListController = this.loader;
      loadMoreListController.recyclerView.setLoadMoreStatus(Status.GONE);
    } else if (this.loader.adapter.getSize() == 0) {
      loadMoreListController = this.loader;
      loadMoreListController.adapter.c().a(false);
      this.loader.canLoadMore = false;
      loadMoreListController = this.loader;
      loadMoreListController.recyclerView.setLoadMoreStatus(Status.NO_DATA);
    } else if (this.loader.adapter.getSize() < this.loader.pageSize) {
      this.loader.adapter.c().a(false);
      loadMoreListController = this.loader;
      loadMoreListController.canLoadMore = false;
      this.loader.recyclerView.setLoadMoreStatus(Status.THE_END);
      loadMoreListController = this.loader;
      loadMoreListController.rxManager.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ListDelayedFooterResetConsumer(this)));
    } else if (commonListResult.getList().size() == 0) {
      this.loader.adapter.c().a(false);
      loadMoreListController = this.loader;
      loadMoreListController.canLoadMore = false;
      loadMoreListController = this.loader;
      loadMoreListController.recyclerView.setLoadMoreStatus(Status.THE_END);
      loadMoreListController = this.loader;
      loadMoreListController.rxManager.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ListDelayedFooterResetConsumer2(this)));
    } else {
      this.loader.adapter.c().a(false);
      loadMoreListController = this.loader;
      loadMoreListController.canLoadMore = true;
      loadMoreListController = this.loader;
      loadMoreListController.rxManager.add(Observable.timer(500L, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(new ListTheEndConsumer(this)));
    }
  }

  @Override
  protected void onError(String message, String code) {
    // The base class error handling runs only when recyclerView.b() is false. The footer update
    // below happens either way.
    if (!this.loader.recyclerView.b()) {
      super.onError(message, code);
    }
    if (this.loader.adapter.c().h()) {
      this.loader.recyclerView.setRefreshing(false);
      this.loader.updateRefreshHeader(false);
    }
    this.loader.recyclerView.a(Status.ERROR, message);
    this.loader.adapter.c().a(true);
  }
}
