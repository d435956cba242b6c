// Replacement for the SuspensionIndexBar fork (com.mcxtzhang.indexlib), which no registry here
// serves; written from the app's calls (SelectCountryActivity, both Fra1Fragments, the
// AddMemberActivitys, TagDetailActivity, BuildOrganizationActivity). b_2 is the name the app
// calls SuspensionDecoration by.
package com.mcxtzhang.indexlib.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.a.a.a_2;

import java.util.List;

/**
 * Draws a section title (the row's tag) above the first row of each tag, in a band of its own.
 * Rows that do not show suspension get no title and do not count as the start of a section.
 * The band's colours, height, text size and the text's left padding are set by the chained
 * setters. With {@code pinTitle} the title of the section at the top also stays pinned there
 * while the list scrolls.
 */
public class b_2 extends RecyclerView.ItemDecoration {

    private final boolean pinTitle;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint();
    private int titleHeight;
    private int titleLeftPadding;
    private List<? extends a_2> datas;

    public b_2(Context context, boolean pinTitle) {
        this.pinTitle = pinTitle;
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);
        titleLeftPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
        textPaint.setColor(0xFF999999);
        bgPaint.setColor(0xFFEEEEEE);
    }

    /** Colour of the title text. */
    public b_2 b(int titleFontColor) {
        textPaint.setColor(titleFontColor);
        return this;
    }

    /** Height of the title band, in px. */
    public b_2 f(int titleHeight) {
        this.titleHeight = titleHeight;
        return this;
    }

    /** Space left of the title text, in px. */
    public b_2 d(int titleLeftPadding) {
        this.titleLeftPadding = titleLeftPadding;
        return this;
    }

    /** Size of the title text, in px. */
    public b_2 e(int titleFontSize) {
        textPaint.setTextSize(titleFontSize);
        return this;
    }

    /** Colour of the title band. */
    public b_2 a(int titleBgColor) {
        bgPaint.setColor(titleBgColor);
        return this;
    }

    /** The rows of the list, the same list (and order) the adapter shows. */
    public b_2 a(List<? extends a_2> datas) {
        this.datas = datas;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsSection(parent.getChildAdapterPosition(view))) outRect.set(0, titleHeight, 0, 0);
        else outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsSection(position)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            drawTitle(c, parent, bottom - titleHeight, datas.get(position).getBaseIndexTag());
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!pinTitle || datas == null || parent.getChildCount() == 0) return;
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (position < 0 || position >= datas.size()) return;
        a_2 item = datas.get(position);
        // The pinned title stays put here; in the library the next section's title pushes it up as
        // it arrives.
        if (item.isShowSuspension() && item.getBaseIndexTag() != null) {
            drawTitle(c, parent, parent.getPaddingTop(), item.getBaseIndexTag());
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String title) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + titleHeight, bgPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + titleHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        c.drawText(title, left + titleLeftPadding, baseline, textPaint);
    }

    /** Whether a title goes above the row: it shows suspension and its tag differs from the row before. */
    private boolean startsSection(int position) {
        if (datas == null || position < 0 || position >= datas.size()) return false;
        a_2 item = datas.get(position);
        String tag = item.getBaseIndexTag();
        if (!item.isShowSuspension() || tag == null) return false;
        if (position == 0) return true;
        a_2 previous = datas.get(position - 1);
        return !previous.isShowSuspension() || !tag.equals(previous.getBaseIndexTag());
    }
}
