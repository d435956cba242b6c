package com.galvanex.zy.viewListener;

import h.d.b_2;

/**
 * Delayed hideFooter action run through CursorLoadObserver's loader.
 */
class ListReloadConsumer3 implements b_2<Object> {
  final CursorLoadObserver target;

  ListReloadConsumer3(CursorLoadObserver cursorLoadObserver) {
    this.target = cursorLoadObserver;
  }

  @Override
  public void a(Object obj) {
    this.target.loader.hideFooter();
  }
}
