/*
 * Action that ListLoadSubscriber schedules for a partial page on a full list. After 500 ms it sets
 * the controller's footer to THE_END.
 */
package com.galvanex.zy.viewListener;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView.Status;

import rx.functions.Action1;

class ListTheEndConsumer implements Action1<Object> {
  final ListLoadSubscriber subscriber;

  ListTheEndConsumer(ListLoadSubscriber listLoadSubscriber) {
    this.subscriber = listLoadSubscriber;
  }

  @Override
  public void call(Object obj) {
    this.subscriber.loader.recyclerView.setLoadMoreStatus(Status.THE_END);
  }
}
