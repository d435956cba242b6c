// Replacement for the FlycoTabLayout fork (com.flyco.tablayout), which no registry here serves;
// written from the app's calls (the TabSelectListener classes, CourseTabSelectListener,
// CourseDetailTabListener).
package com.flyco.tablayout.listener;

/** Told when a tab becomes the selected one, or when the selected tab is tapped again. */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
