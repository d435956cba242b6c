/*
 * Action that sets the footer to THE_END on the recycler view of a CursorLoadObserver's loader,
 * ignoring the value it receives.
 */
package com.galvanex.zy.viewListener;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView.Status;

import rx.functions.Action1;

class ListTheEndConsumer2 implements Action1<Object> {
  final CursorLoadObserver target;

  ListTheEndConsumer2(CursorLoadObserver cursorLoadObserver) {
    this.target = cursorLoadObserver;
  }

  @Override
  public void call(Object obj) {
    this.target.loader.recyclerView.setLoadMoreStatus(Status.THE_END);
  }
}
