package com.galvanex.zy.viewListener;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView.Status;

import h.d.b_2;

/**
 * Delayed action that sets the cursor list footer to THE_END.
 */
class ListTheEndConsumer2 implements b_2<Object> {
  final CursorLoadObserver target;

  ListTheEndConsumer2(CursorLoadObserver cursorLoadObserver) {
    this.target = cursorLoadObserver;
  }

  @Override
  public void a(Object obj) {
    this.target.loader.recyclerView.setLoadMoreStatus(Status.THE_END);
  }
}
