/*
 * Keeps the indicator dots in step with the pager by selecting the dot whose index equals the
 * newly selected page.
 */
package com.ma32767.common.imagePager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BigImagePagerActivity activity;

    PageChangeListener(BigImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // With no dots, as for a single image, the loop does nothing; for page 2 of 4, only dot 2
        // is selected.
        for (int i = 0; i < activity.guideViews.size(); i++) {
            activity.guideViews.get(i).setSelected(i == arg0);
        }
    }
}
