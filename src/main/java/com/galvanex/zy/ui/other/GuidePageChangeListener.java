/*
 * Tracks GuideActivity's ViewPager. On each page selection it records whether the last guide image
 * is showing and moves the dot highlight from currentPage to the new position. Scroll-state
 * changes update started.
 */
package com.galvanex.zy.ui.other;

import androidx.viewpager.widget.ViewPager;

import com.galvanex.zy.R;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if(activity.scrolledToEnd && activity.started){
        }
    }

    @Override
    public void onPageSelected(int position) {
        // With 4 guide images, position 3 sets scrolledToEnd to true and positions 0 to 2 set it
        // to false.
        activity.scrolledToEnd = position == activity.guideImages.length - 1;
        // The old dot is cleared while currentPage still holds the previous index; assigning
        // currentPage first would lose it.
        activity.dots.get(activity.currentPage).setBackgroundResource(R.drawable.shape_glide_unselected);
        activity.dots.get(position).setBackgroundResource(R.drawable.banner_indicator_selected_0);
        activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager.SCROLL_STATE_DRAGGING, so started is true only while the user is
        // dragging.
        activity.started = state == 1;
    }
}
