/*
 * Static factories that build RecyclerView layout managers, so callers choose orientation,
 * direction and span count by method name instead of passing raw constants.
 */
package com.galvanex.zy.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

/**
 * Factory utility for RecyclerView LayoutManagers.
 */
public class LayoutManagers {

    public static ChipsLayoutManager createChipsLayoutManager(Context context) {
        return ChipsLayoutManager.a(context).a();
    }

    public static LinearLayoutManager createHorizontalLayoutManager(Context context) {
        // 0 is the horizontal orientation, and false keeps items in normal order.
        return new LinearLayoutManager(context, 0, false);
    }

    public static LinearLayoutManager createVerticalLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public static LinearLayoutManager createReversedLayoutManager(Context context) {
        // 1 is vertical and true reverses the layout, so position 0 is drawn at the bottom.
        return new LinearLayoutManager(context, 1, true);
    }

    public static LinearLayoutManager createStackFromEndLayoutManager(Context context) {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        // Items fill from the bottom, so a short list sits against the lower edge.
        lm.setStackFromEnd(true);
        return lm;
    }

    public static StaggeredGridLayoutManager createVerticalStaggeredGridLayoutManager(int columnCount) {
        // The second argument 1 is vertical, and columnCount sets the number of spans.
        return new StaggeredGridLayoutManager(columnCount, 1);
    }

    public static GridLayoutManager createHorizontalGridLayoutManager(Context context, int columnCount) {
        return new GridLayoutManager(context, columnCount, 0, false);
    }

    public static GridLayoutManager createVerticalGridLayoutManager(Context context, int columnCount) {
        return new GridLayoutManager(context, columnCount, 1, false);
    }

    public static StaggeredGridLayoutManager createHorizontalStaggeredGridLayoutManager(int rowCount) {
        // 0 is horizontal, so rowCount sets the number of rows.
        return new StaggeredGridLayoutManager(rowCount, 0);
    }

    public static void disableNestedScrolling(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
    }
}
