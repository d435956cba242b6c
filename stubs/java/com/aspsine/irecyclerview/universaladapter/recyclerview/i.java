// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the item click listeners of the screens).
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/** OnItemClickListener: told of taps and long taps on the rows of a c_2 adapter. */
public interface i<T> {

    /** onItemClick: view, the row of item at position in parent, was tapped. */
    void b(ViewGroup parent, View view, T item, int position);

    /** onItemLongClick: the row was long-pressed; true when the press is used up. */
    boolean a(ViewGroup parent, View view, T item, int position);
}
