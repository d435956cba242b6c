// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the adapters in zy/adapter, the list
// loaders in zy/viewListener and the screens).
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.bean.PageBean;
import com.aspsine.irecyclerview.c.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * CommonRecycleViewAdapter: a list of items, each shown in a row inflated from one layout and
 * filled by the subclass's a(holder, item) [convert]. Taps on a row go to the OnItemClickListener.
 */
public abstract class c_2<T> extends RecyclerView.Adapter<b_2> {

    /** mContext */
    public Context a;
    /** mDatas */
    public List<T> c;
    /** Rows fade in the first time they are shown (true unless a subclass turns it off). */
    protected boolean l = true;
    int layoutId;
    private i<T> onItemClickListener;
    private final PageBean pageBean = new PageBean();
    private int lastAnimatedPosition = -1;

    public c_2(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<>());
    }

    /** animate sets l, the rows' fade-in. */
    public c_2(Context context, int layoutId, boolean animate) {
        this(context, layoutId);
        this.l = animate;
    }

    public c_2(Context context, int layoutId, List<T> datas) {
        this.a = context;
        this.layoutId = layoutId;
        this.c = datas != null ? datas : new ArrayList<>();
    }

    /** convert: fills the row of item. */
    public abstract void a(b_2 holder, T item);

    /** Fills the row of item; a(holder, item) unless a subclass does more. */
    public void convert(b_2 holder, T item) {
        a(holder, item);
    }

    /** isEnabled: whether rows of this view type take item taps. */
    protected boolean b(int viewType) {
        return true;
    }

    /**
     * setListener: called once for each row made; sends taps and long taps on the row to the
     * OnItemClickListener when b(viewType) allows.
     */
    protected void b(ViewGroup parent, b_2 holder, int viewType) {
        if (!b(viewType)) {
            return;
        }
        holder.a().setOnClickListener(v -> {
            int position = b(holder);
            if (onItemClickListener != null && position >= 0 && position < c.size()) {
                onItemClickListener.b(parent, v, c.get(position), position);
            }
        });
        holder.a().setOnLongClickListener(v -> {
            int position = b(holder);
            if (onItemClickListener != null && position >= 0 && position < c.size()) {
                return onItemClickListener.a(parent, v, c.get(position), position);
            }
            return false;
        });
    }

    /** getPosition: the position of holder's row in the list. */
    public int b(RecyclerView.ViewHolder holder) {
        return IRecyclerView.dataPosition(holder);
    }

    /** setOnItemClickListener */
    public void a(i<T> listener) {
        setOnItemClickListener(listener);
    }

    public void setOnItemClickListener(i<T> listener) {
        onItemClickListener = listener;
    }

    /** getPageBean: the list's paging state. */
    public PageBean c() {
        return pageBean;
    }

    public PageBean getPageInfo() {
        return c();
    }

    @Override
    public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = layoutOf(viewType);
        View view = LayoutInflater.from(a).inflate(layout, parent, false);
        b_2 holder = new b_2(a, view, layout);
        b(parent, holder, viewType);
        return holder;
    }

    int layoutOf(int viewType) {
        return layoutId;
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        convert(holder, c.get(position));
        if (l && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        return c.size();
    }

    public T get(int position) {
        return c.get(position);
    }

    public List<T> getAll() {
        return c;
    }

    public int getSize() {
        return c.size();
    }

    /** replaceAll: the list becomes a copy of items. */
    public void a(List<T> items) {
        List<T> copy = items != null ? new ArrayList<>(items) : new ArrayList<>();
        c.clear();
        c.addAll(copy);
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> items) {
        a(items);
    }

    /** Appends items. */
    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = c.size();
        c.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** addAllAt: inserts items at position. */
    public void a(int position, List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        c.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /** addAt: inserts item at position. */
    public void c(int position, T item) {
        c.add(position, item);
        notifyItemInserted(position);
    }

    /** removeAt: removes the item at position. */
    public void c(int position) {
        c.remove(position);
        notifyItemRemoved(position);
    }

    /** remove: removes the item at position, as c(int) does. */
    public void a(int position) {
        c(position);
    }

    public void clear() {
        c.clear();
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }
}
