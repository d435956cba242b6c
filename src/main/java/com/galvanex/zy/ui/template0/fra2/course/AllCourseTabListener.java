package com.galvanex.zy.ui.template0.fra2.course;

import com.google.android.material.tabs.TabLayout;

/**
 * When a course tab is selected, hands that tab's page the current drawer filters. AllFragment
 * loads nothing by itself, so this is what fills a page the first time it is shown, and what
 * makes a page pick up filters set while another tab was showing.
 */
class AllCourseTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * How long to wait for the pager to build a page, and how often to look again.
     */
    private static final long RETRY_DELAY = 100L;
    /**
     * With 20 tries 100 ms apart, the listener gives up after about two seconds if the page never
     * gets its loader.
     */
    private static final int MAX_RETRIES = 20;

    final AllCourseActivity activity;

    AllCourseTabListener(AllCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        loadPage(tab.getPosition(), 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Tab n is page n of fragments (setupTabs builds both in the same order). Not forced: the page
     * reloads only if the filters differ from its own or it has not loaded yet.
     */
    final void loadPage(int position, int retries) {
        // Stops pending retries once the screen is closing, and ignores positions that have no
        // page.
        if (activity.isFinishing() || activity.fragments == null
                || position < 0 || position >= activity.fragments.size()) {
            return;
        }
        PagedListFragment page = activity.fragments.get(position);
        // A non-null listener means the page's view, and with it its loader, exists.
        if (page.listener != null) {
            page.loadData(activity.filterParams, false);
        } else if (retries < MAX_RETRIES && activity.viewPager != null) {
            // setupWithViewPager selects tab 0 before the pager has built any page; the page's
            // loader exists only once its view is created, on the pager's next layout pass.
            activity.viewPager.postDelayed(new PageLoadRetry(this, position, retries + 1), RETRY_DELAY);
        }
    }

    /**
     * Tries the load again once the pager has had time to build the page.
     */
    private static class PageLoadRetry implements Runnable {

        final AllCourseTabListener listener;
        final int position;
        final int retries;

        /**
         * retries is the number of tries already made. loadPage posts this with retries + 1.
         */
        PageLoadRetry(AllCourseTabListener listener, int position, int retries) {
            this.listener = listener;
            this.position = position;
            this.retries = retries;
        }

        @Override
        public void run() {
            listener.loadPage(position, retries);
        }
    }
}
