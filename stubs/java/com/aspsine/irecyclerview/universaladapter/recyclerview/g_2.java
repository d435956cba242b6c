// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the multi-type adapters in zy/adapter).
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;

import com.aspsine.irecyclerview.c.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemRecycleViewAdapter: a c_2 whose rows have several view types, each with its own
 * layout, as the MultiItemTypeSupport says.
 */
public abstract class g_2<T> extends c_2<T> {

    private final h_2<T> multiItemTypeSupport;

    public g_2(Context context, List<T> datas, h_2<T> multiItemTypeSupport) {
        super(context, -1, datas);
        this.multiItemTypeSupport = multiItemTypeSupport;
    }

    public g_2(Context context, h_2<T> multiItemTypeSupport) {
        this(context, new ArrayList<>(), multiItemTypeSupport);
    }

    @Override
    public int getItemViewType(int position) {
        return multiItemTypeSupport.a(position, c.get(position));
    }

    @Override
    int layoutOf(int viewType) {
        return multiItemTypeSupport.a(viewType);
    }

    /** Fills one kind of row of item; the adapter's own convert calls it for the rows it means. */
    protected void b(b_2 holder, T item) {
    }
}
