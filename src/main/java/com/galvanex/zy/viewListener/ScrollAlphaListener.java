/*
 * Fades one view in from the absolute scrollY of the NestedScrollView: transparent up to
 * fadeStart, opaque from fadeEnd. The one-argument constructor uses 100 and 400.
 */
package com.galvanex.zy.viewListener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ScrollAlphaListener implements NestedScrollView.OnScrollChangeListener {
    private int fadeStart = 100;
    private int fadeEnd = 400;
    private View target;


    public ScrollAlphaListener(View target) {
        this.target = target;
    }

    public ScrollAlphaListener(View target, int fadeStart, int fadeEnd) {
        this.target = target;
        this.fadeStart = fadeStart;
        this.fadeEnd = fadeEnd;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= fadeStart) {
            target.setAlpha(0f);
        } else if (scrollY < fadeEnd) {
            // Example with 100 and 400: scrollY 300 gives 300 / 400 = 0.75.
            target.setAlpha((float) scrollY / fadeEnd);
        } else {
            target.setAlpha(1f);
        }
    }
}
