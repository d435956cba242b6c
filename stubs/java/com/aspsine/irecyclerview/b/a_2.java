// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (PhotoGridAdapter).
package com.aspsine.irecyclerview.b;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** BaseAblistViewAdapter: an AbsListView adapter over a list; the subclass makes the views. */
public abstract class a_2<T> extends BaseAdapter {

    /** mContext */
    public Context a;
    /** the data */
    public List<T> c = new ArrayList<>();

    public a_2(Context context) {
        this.a = context;
    }

    /** getData */
    public List<T> b() {
        return c;
    }

    /** addAll */
    public void a(List<T> items) {
        c.addAll(items);
        notifyDataSetChanged();
    }

    /** reset: the list becomes a copy of items. */
    public void c(List<T> items) {
        c.clear();
        c.addAll(items);
        notifyDataSetChanged();
    }

    /** addAt */
    public void a(int position, T item) {
        c.add(position, item);
        notifyDataSetChanged();
    }

    /** add */
    public void a(T item) {
        c.add(item);
        notifyDataSetChanged();
    }

    /** remove: removes the item at position. */
    public void a(int position) {
        c.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return c.size();
    }

    @Override
    public T getItem(int position) {
        return c.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
