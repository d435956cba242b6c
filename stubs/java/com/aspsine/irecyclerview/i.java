// Replacement for the IRecyclerView fork (com.aspsine.irecyclerview), which no registry here
// serves; written from the app's calls (the list loaders in zy/viewListener).
package com.aspsine.irecyclerview;

/** OnRefreshListener: told when the list is pulled down, or setRefreshing(true) is called. */
public interface i {

    /** onRefresh */
    void a();
}
