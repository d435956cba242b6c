// Replacement for the IRecyclerView fork (com.aspsine.irecyclerview), which no registry here
// serves; written from the app's calls (the list loaders in zy/viewListener).
package com.aspsine.irecyclerview;

import android.view.View;

/** OnLoadMoreListener: told when the list is scrolled to its end, or its ERROR footer is tapped. */
public interface g_2 {

    /** onLoadMore; loadMoreView is the list's load-more footer. */
    void a(View loadMoreView);
}
