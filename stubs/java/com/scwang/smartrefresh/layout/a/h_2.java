// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here
// serves; written from the app's calls (PageListLoader, CursorListLoader, LoadMoreListController
// hold one in a field and finish it when a first page arrives).
package com.scwang.smartrefresh.layout.a;

/** RefreshLayout: a layout that shows a pull-to-refresh header. */
public interface h_2 {

    /** finishRefresh: hides the refresh header once the refresh is done. */
    void m();
}
