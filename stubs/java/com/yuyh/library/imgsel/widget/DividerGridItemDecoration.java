// Replacement for ImageSelector (com.yuyh.library.imgsel), which no registry here serves;
// written from the app's calls (MomentAdapter).
package com.yuyh.library.imgsel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the drawable's size to the right of and below each item of a grid, and draws
 * the drawable in it.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, width(), height());
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int right = child.getRight() + width();
            int bottom = child.getBottom() + height();
            divider.setBounds(child.getLeft(), child.getBottom(), right, bottom);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), right, bottom);
            divider.draw(c);
        }
    }

    private int width() {
        return Math.max(0, divider.getIntrinsicWidth());
    }

    private int height() {
        return Math.max(0, divider.getIntrinsicHeight());
    }
}
