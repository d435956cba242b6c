package com.galvanex.zy.viewListener;

import h.d.b_2;

/**
 * Delayed action that hides the footer again after loadMore finds nothing more to load.
 */
class ListFooterResetConsumer implements b_2<Object> {
  final LoadMoreListController loader;

  ListFooterResetConsumer(LoadMoreListController loadMoreListController) {
    this.loader = loadMoreListController;
  }

  @Override
  public void a(Object obj) {
    this.loader.resetFooter();
  }
}
