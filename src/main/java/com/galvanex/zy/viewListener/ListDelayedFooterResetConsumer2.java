/*
 * Timer action that ListLoadSubscriber schedules after an empty page on a full list. After 2
 * seconds it calls the controller's resetFooter.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class ListDelayedFooterResetConsumer2 implements Action1<Object> {
  final ListLoadSubscriber subscriber;

  ListDelayedFooterResetConsumer2(ListLoadSubscriber listLoadSubscriber) {
    this.subscriber = listLoadSubscriber;
  }

  @Override
  public void call(Object obj) {
    this.subscriber.loader.resetFooter();
  }
}
