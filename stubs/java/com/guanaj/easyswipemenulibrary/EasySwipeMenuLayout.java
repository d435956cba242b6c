// Replacement for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), which no registry here
// serves; written from the app's calls (the row adapters and click listeners that cast
// R.id.swipe_menu to it: RoleItemAdapter, UserManageAdapter, RoleAdapter, GroupService*Listener,
// Conversation*Listener, Contact*/Collect*/Swipe* listeners, DeleteContactClick).
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a menu behind its right edge. The first child is the content and fills the
 * row; the other children are the menu, laid side by side to the right of it (their own
 * widths, the row's height). A swipe to the left opens the menu, a swipe to the right or a tap
 * on the content closes it; d() closes it from code. a() tells whether the row is closed, that
 * is whether a tap on the content should act. Opening one row closes the one open before.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private static EasySwipeMenuLayout openedMenu;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** True while the menu is closed and no swipe is going on: a tap on the content may act. */
    public boolean a() {
        return getScrollX() == 0 && !dragging;
    }

    /** Closes the menu. */
    public void d() {
        dragging = false;
        // Jumps shut at once, where the library scrolls the menu closed with an animation.
        scrollTo(0, 0);
        if (openedMenu == this) openedMenu = null;
    }

    /**
     * Only a menu on the right is laid out; the library also takes one on the left.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + horizontalPadding, widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + verticalPadding, heightMeasureSpec);
        int contentWidth = Math.max(0, width - horizontalPadding);
        int rowHeight = Math.max(0, height - verticalPadding);
        content.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST), 0,
                    menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        if (getScrollX() > menuWidth()) scrollTo(menuWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (openedMenu != null && openedMenu != this) openedMenu.d();
                // While open, a touch on the content only closes the menu.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDragIfSwiping(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfSwiping(ev);
                if (dragging) {
                    int scroll = getScrollX() + Math.round(lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), scroll)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && getScrollX() > menuWidth() / 2) {
                    dragging = false;
                    scrollTo(menuWidth(), 0);
                    openedMenu = this;
                } else {
                    d();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        d();
        super.onDetachedFromWindow();
    }

    private boolean startDragIfSwiping(MotionEvent ev) {
        if (dragging) return true;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && menuWidth() > 0) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() != GONE) width += menu.getMeasuredWidth();
        }
        return width;
    }
}
