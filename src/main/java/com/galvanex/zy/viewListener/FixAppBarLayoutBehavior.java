/*
 * AppBarLayout behavior that ends a non-touch nested scroll as soon as the bar reaches its fully
 * expanded or fully collapsed offset. Both nested-scroll callbacks run the default handling first
 * and then check the resulting offset in stopNestedScrollAtEdge. The two-argument constructor lets
 * the behavior be named from layout XML.
 */
package com.galvanex.zy.viewListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        // Runs after the superclass call so that getTopAndBottomOffset already includes the
        // movement applied in this step.
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        stopNestedScrollAtEdge(dy, appBarLayout, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // dyUnconsumed is the part of the scroll the target could not use, which would otherwise
        // keep pushing the bar.
        stopNestedScrollAtEdge(dyUnconsumed, appBarLayout, target, type);
    }

    // Stops a non-touch (fling) nested scroll once the app bar is fully expanded or fully collapsed
    private void stopNestedScrollAtEdge(int dy, AppBarLayout appBarLayout, View target, int type) {
        // Type 1 is ViewCompat.TYPE_NON_TOUCH, so touch-driven scrolls (type 0) are never stopped
        // here.
        if (type == 1) {
            int topAndBottomOffset = getTopAndBottomOffset();
            // For example, with a scroll range of 200, an upward scroll (dy < 0) stops at offset 0
            // and a downward one (dy > 0) stops at offset -200.
            if ((dy < 0 && topAndBottomOffset == 0) || (dy > 0 && topAndBottomOffset == (-appBarLayout.getTotalScrollRange()))) {
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }
}
