package com.galvanex.zy.viewListener;

import h.d.b_2;

/**
 * Delayed hideFooter action for CursorListLoader.
 */
class ListReloadConsumer implements b_2<Object> {
  final CursorListLoader target;

  ListReloadConsumer(CursorListLoader cursorListLoader) {
    this.target = cursorListLoader;
  }

  @Override
  public void a(Object obj) {
    this.target.hideFooter();
  }
}
