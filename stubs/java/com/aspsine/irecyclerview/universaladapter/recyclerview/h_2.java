// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the multi-type adapters in zy/adapter).
package com.aspsine.irecyclerview.universaladapter.recyclerview;

/** MultiItemTypeSupport: the view type of each item and the layout of each view type. */
public interface h_2<T> {

    /** getLayoutId: the layout the rows of viewType are inflated from. */
    int a(int viewType);

    /** getItemViewType: the view type of item at position. */
    int a(int position, T item);
}
