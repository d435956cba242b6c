package com.galvanex.zy.viewListener;

import h.d.b_2;

/**
 * Runs 2000 ms after a short final page to hide the THE_END footer.
 */
class ListDelayedFooterResetConsumer implements b_2<Object> {
  final ListLoadSubscriber subscriber;

  ListDelayedFooterResetConsumer(ListLoadSubscriber listLoadSubscriber) {
    this.subscriber = listLoadSubscriber;
  }

  @Override
  public void a(Object obj) {
    this.subscriber.loader.resetFooter();
  }
}
