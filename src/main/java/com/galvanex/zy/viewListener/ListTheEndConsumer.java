package com.galvanex.zy.viewListener;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView.Status;

import h.d.b_2;

/**
 * Sets THE_END 500 ms after a page was received.
 */
class ListTheEndConsumer implements b_2<Object> {
  final ListLoadSubscriber subscriber;

  ListTheEndConsumer(ListLoadSubscriber listLoadSubscriber) {
    this.subscriber = listLoadSubscriber;
  }

  @Override
  public void a(Object obj) {
    this.subscriber.loader.recyclerView.setLoadMoreStatus(Status.THE_END);
  }
}
