/*
 * Timer action that ListLoadSubscriber schedules after a short final page. When the 2-second timer
 * fires, it hides the footer through the controller's resetFooter.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class ListDelayedFooterResetConsumer implements Action1<Object> {
  final ListLoadSubscriber subscriber;

  ListDelayedFooterResetConsumer(ListLoadSubscriber listLoadSubscriber) {
    this.subscriber = listLoadSubscriber;
  }

  @Override
  public void call(Object obj) {
    this.subscriber.loader.resetFooter();
  }
}
