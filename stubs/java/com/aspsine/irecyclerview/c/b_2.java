// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the adapters in zy/adapter and the screens).
package com.aspsine.irecyclerview.c;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.ma32767.common.glideUtil.GlideLoader;

/**
 * ViewHolderHelper: the holder of one row. It finds the row's views by id (and keeps them), and
 * its setters return the holder so that calls chain.
 */
public class b_2 extends RecyclerView.ViewHolder {

    private final Context context;
    private final int layoutId;
    private final SparseArray<View> views = new SparseArray<>();

    /** Made by the adapters of this library for a row inflated from layoutId. */
    public b_2(Context context, View itemView, int layoutId) {
        super(itemView);
        this.context = context;
        this.layoutId = layoutId;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    /** The layout this row was inflated from. */
    public int getLayoutId() {
        return layoutId;
    }

    /** getConvertView: the row's view. */
    public View a() {
        return itemView;
    }

    /** The row's position in the adapter's list. */
    public int b() {
        return IRecyclerView.dataPosition(this);
    }

    public b_2 setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets the text colour from a colour resource. */
    public b_2 setTextColor(int viewId, int colorRes) {
        return e(viewId, ContextCompat.getColor(context, colorRes));
    }

    /** Sets the text colour to a colour value. */
    public b_2 e(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /** VISIBLE when visible, else GONE. */
    public b_2 setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setGone: GONE when gone, else VISIBLE. */
    public b_2 a(int viewId, boolean gone) {
        return setVisible(viewId, !gone);
    }

    /** setBackground */
    public b_2 a(int viewId, Drawable background) {
        getView(viewId).setBackground(background);
        return this;
    }

    public b_2 setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** setImageResource */
    public b_2 b(int viewId, int resId) {
        return setImageResource(viewId, resId);
    }

    public b_2 setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /** Loads the picture at url. */
    public b_2 setImageUrl(int viewId, String url) {
        GlideLoader.loadDefault(context, (ImageView) getView(viewId), url);
        return this;
    }

    /** setAvatarUrl: loads the avatar at url, rounded, with the default avatar until it comes. */
    public b_2 b(int viewId, String url) {
        GlideLoader.loadAvatar(context, (ImageView) getView(viewId), url);
        return this;
    }

    /** setImageRoundUrl: loads the picture at url with rounded corners. */
    public b_2 e(int viewId, String url) {
        GlideLoader.loadRoundedAvatar(context, (ImageView) getView(viewId), url);
        return this;
    }

    public b_2 setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** setOnLongClickListener */
    public b_2 a(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }
}
