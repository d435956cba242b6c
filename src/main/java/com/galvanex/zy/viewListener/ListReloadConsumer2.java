/*
 * Action that calls hideFooter on the loader field of a CursorLoadObserver, whatever value it
 * receives.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class ListReloadConsumer2 implements Action1<Object> {
  final CursorLoadObserver target;

  ListReloadConsumer2(CursorLoadObserver cursorLoadObserver) {
    this.target = cursorLoadObserver;
  }

  @Override
  public void call(Object obj) {
    this.target.loader.hideFooter();
  }
}
