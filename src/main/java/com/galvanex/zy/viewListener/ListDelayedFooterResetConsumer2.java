package com.galvanex.zy.viewListener;

import h.d.b_2;

/**
 * Runs 2000 ms after an empty page to hide the THE_END footer.
 */
class ListDelayedFooterResetConsumer2 implements b_2<Object> {
  final ListLoadSubscriber subscriber;

  ListDelayedFooterResetConsumer2(ListLoadSubscriber listLoadSubscriber) {
    this.subscriber = listLoadSubscriber;
  }

  @Override
  public void a(Object obj) {
    this.subscriber.loader.resetFooter();
  }
}
