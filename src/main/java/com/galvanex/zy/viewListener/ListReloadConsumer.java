/*
 * Timer action that holds a CursorListLoader and calls its hideFooter when it fires, ignoring the
 * emitted value.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class ListReloadConsumer implements Action1<Object> {
  final CursorListLoader target;

  ListReloadConsumer(CursorListLoader cursorListLoader) {
    this.target = cursorListLoader;
  }

  @Override
  public void call(Object obj) {
    this.target.hideFooter();
  }
}
