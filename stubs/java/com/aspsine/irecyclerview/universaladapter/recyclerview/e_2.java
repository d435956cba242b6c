// Replacement for the IRecyclerView fork's universal adapters (com.aspsine.irecyclerview), which
// no registry here serves; written from the app's calls (the contact, member and country lists).
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DividerItemDecoration: draws a divider between rows (below each but the last), shortened by
 * the given margins at its two ends. A vertical list gets horizontal lines, a horizontal list
 * vertical ones.
 */
public class e_2 extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    private final int marginStart;
    private final int marginEnd;

    /** The divider is the theme's android:listDivider. */
    public e_2(Context context, int orientation, int marginStart, int marginEnd) {
        this(orientation, themeDivider(context), marginStart, marginEnd);
    }

    public e_2(Context context, int orientation, int dividerRes, int marginStart, int marginEnd) {
        this(orientation, ContextCompat.getDrawable(context, dividerRes), marginStart, marginEnd);
    }

    private e_2(int orientation, Drawable divider, int marginStart, int marginEnd) {
        this.orientation = orientation;
        this.divider = divider;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    private static Drawable themeDivider(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = a.getDrawable(0);
        a.recycle();
        return drawable;
    }

    private boolean isLast(View child, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(child) >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int k = 0; k < parent.getChildCount(); k++) {
            View child = parent.getChildAt(k);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft() + marginStart, top,
                        parent.getWidth() - parent.getPaddingRight() - marginEnd, top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop() + marginStart,
                        left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom() - marginEnd);
            }
            divider.draw(canvas);
        }
    }
}
