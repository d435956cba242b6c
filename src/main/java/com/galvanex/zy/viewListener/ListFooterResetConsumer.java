/*
 * Scheduled by loadMore when no page request starts. After 2 seconds it sets the controller's
 * footer status back to GONE.
 */
package com.galvanex.zy.viewListener;

import rx.functions.Action1;

class ListFooterResetConsumer implements Action1<Object> {
  final LoadMoreListController loader;

  ListFooterResetConsumer(LoadMoreListController loadMoreListController) {
    this.loader = loadMoreListController;
  }

  @Override
  public void call(Object obj) {
    this.loader.resetFooter();
  }
}
