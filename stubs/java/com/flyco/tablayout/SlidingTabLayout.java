// Replacement for the FlycoTabLayout fork (com.flyco.tablayout), which no registry here serves;
// written from the app's calls (CourseDetailActivity, CoursePlayActivity, MyLiveActivity,
// MyOrderActivity, myOrder.SearchListener).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of title tabs over a ViewPager, with an indicator line under the selected
 * title that follows the pager while it moves. setViewPager gives the pager an adapter over the
 * fragments. Whenever the pager lands on another page (a tap on a tab, a swipe, or
 * setCurrentTab) the listener's onTabSelect is called; a tap on the selected tab calls
 * onTabReselect.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private final int tabPadding;
    private ViewPager viewPager;
    private final PageListener pageListener = new PageListener(this);
    private OnTabSelectListener listener;
    private int currentTab;
    private int scrollPosition;
    private float scrollOffset;
    private int textSelectColor = 0xFF333333;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        // This stub reads none of the tl_ attributes from the layout XML, unlike FlycoTabLayout.
        // Colours, text size and indicator size stay as set here unless a setter changes them.
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        indicatorHeight = dp(2);
        tabPadding = dp(12);
        indicatorPaint.setColor(textSelectColor);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Gives the pager an adapter over the fragments (pages of the activity's support fragment
     * manager) and makes one tab per title.
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<? extends Fragment> fragments) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = vp;
        // Empty titles give an empty row in this stub, whereas FlycoTabLayout throws
        // IllegalStateException for them.
        vp.setAdapter(new PagesAdapter(fa.getSupportFragmentManager(), new ArrayList<Fragment>(fragments), titles));
        vp.addOnPageChangeListener(pageListener);
        currentTab = vp.getCurrentItem();
        scrollPosition = currentTab;
        scrollOffset = 0;

        tabStrip.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new TabClickListener(this, i));
            // Tabs share out the width when they fit; otherwise the row scrolls.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabs();
    }

    /** Moves the pager to the page; the listener hears of it when the page changes. */
    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        } else {
            this.currentTab = currentTab;
            scrollPosition = currentTab;
            updateTabs();
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setIndicatorColor(int indicatorColor) {
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabs();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabStrip.getChildAt(scrollPosition);
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabStrip.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0f) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        // Under the title, that is inside the tab's padding.
        float offset = tabStrip.getLeft();
        canvas.drawRect(offset + left + tabPadding, getHeight() - indicatorHeight,
                offset + right - tabPadding, getHeight(), indicatorPaint);
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    private void onPageSelected(int position) {
        currentTab = position;
        scrollPosition = position;
        scrollOffset = 0f;
        updateTabs();
        View tab = tabStrip.getChildAt(position);
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        // Every page change reaches the listener, a swipe or setCurrentTab too, unlike
        // FlycoTabLayout, which calls onTabSelect only from a tap on another tab.
        if (listener != null) listener.onTabSelect(position);
    }

    private void onPageScrolled(int position, float offset) {
        scrollPosition = position;
        scrollOffset = offset;
        invalidate();
    }

    private void updateTabs() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == currentTab ? textSelectColor : TEXT_UNSELECT_COLOR);
        }
        invalidate();
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** The pages: the fragments given to setViewPager, titled by the titles given with them. */
    private static final class PagesAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final String[] titles;

        PagesAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position < titles.length ? titles[position] : null;
        }
    }

    private static final class PageListener implements ViewPager.OnPageChangeListener {
        private final SlidingTabLayout layout;

        PageListener(SlidingTabLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            layout.onPageScrolled(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            layout.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private static final class TabClickListener implements OnClickListener {
        private final SlidingTabLayout layout;
        private final int position;

        TabClickListener(SlidingTabLayout layout, int position) {
            this.layout = layout;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            layout.onTabClick(position);
        }
    }
}
