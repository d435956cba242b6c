// Replacement for the SuspensionIndexBar fork (com.mcxtzhang.indexlib), which no registry here
// serves; written from the app's calls (SelectCountryActivity, both Fra1Fragments, the
// AddMemberActivitys, TagDetailActivity, BuildOrganizationActivity, ContactsActivity,
// SchoolNoActivity, ContactListLoadCallback, ContactListCallback).
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.a.a.b_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The letter column beside an indexed list. a(List) gives each row that needs it its tag (the
 * first letter of getTarget(), of its pinyin for Chinese, else "#"). A finger on a letter shows
 * it in the hint TextView and scrolls the list to the first row of that letter.
 * <ul>
 * <li>a(boolean): true shows only the letters the rows have; false (the default) all of b.</li>
 * <li>b(): the next lists given are also sorted by tag (in b's order, rows without a tag
 * first; rows of one tag keep their order). The list is sorted in place, so the adapter and the
 * decoration that get the same list see the same order.</li>
 * </ul>
 */
public class IndexBar extends View {

    /** The index letters, in order. */
    public static String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static Method pinyinMethod;
    private static boolean pinyinLooked;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final List<String> indexes = new ArrayList<>(Arrays.asList(b));
    private TextView pressedShowTextView;
    private boolean needRealIndex;
    private boolean sortSourceDatas;
    private LinearLayoutManager layoutManager;
    private List<? extends b_2> sourceDatas;
    private int pressedIndex = -1;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(0xFF666666);
    }

    /** The TextView that shows the letter under the finger (shown while pressed, then gone). */
    public IndexBar a(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar a(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexes();
        return this;
    }

    /** The layout manager of the list to scroll. */
    public IndexBar a(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Sort the lists given from now on by tag. */
    public IndexBar b() {
        sortSourceDatas = true;
        return this;
    }

    /** The rows of the list: tags them (and sorts them when asked) and updates the letters. */
    public IndexBar a(List<? extends b_2> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (sourceDatas != null) {
            for (b_2 item : sourceDatas) {
                if (item.isNeedToPinyin()) item.setBaseIndexTag(tagOf(item.getTarget()));
            }
            if (sortSourceDatas) sortByTag(sourceDatas);
        }
        updateIndexes();
        return this;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        int width = (int) (paint.measureText("W") + textSize) + getPaddingLeft() + getPaddingRight();
        int height = (int) (indexes.size() * textSize * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        float cell = cellHeight();
        paint.setTextSize(Math.min(textSize, cell * 0.8f));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + cell * i + cell / 2f;
            canvas.drawText(indexes.get(i), x, centerY - (metrics.ascent + metrics.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexes.isEmpty()) return true;
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    onIndexPressed(indexes.get(index));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onIndexPressed(String letter) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(letter);
        }
        if (layoutManager == null || sourceDatas == null) return;
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (letter.equals(sourceDatas.get(i).getBaseIndexTag())) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
    }

    private void updateIndexes() {
        indexes.clear();
        if (needRealIndex && sourceDatas != null) {
            for (String letter : b) {
                for (b_2 item : sourceDatas) {
                    if (letter.equals(item.getBaseIndexTag())) {
                        indexes.add(letter);
                        break;
                    }
                }
            }
        } else {
            indexes.addAll(Arrays.asList(b));
        }
        requestLayout();
        invalidate();
    }

    private static <T extends b_2> void sortByTag(List<T> list) {
        Collections.sort(list, new TagComparator());
    }

    /** Position of the tag in b; no tag sorts first, a tag not in b last. */
    private static int rank(String tag) {
        if (tag == null) return -1;
        int index = Arrays.asList(b).indexOf(tag);
        return index < 0 ? b.length : index;
    }

    /** The upper-case first letter of the text, of its pinyin for a Chinese character, else "#". */
    private static String tagOf(String target) {
        String text = target == null ? "" : target.trim();
        if (text.isEmpty()) return "#";
        char first = text.charAt(0);
        // Without pinyin4j on the class path every Chinese name gets "#" here; the library
        // converts Chinese to pinyin by itself.
        String spelling = first < 128 ? String.valueOf(first) : pinyinOf(first);
        if (spelling == null || spelling.isEmpty()) return "#";
        char letter = Character.toUpperCase(spelling.charAt(0));
        return letter >= 'A' && letter <= 'Z' ? String.valueOf(letter) : "#";
    }

    /**
     * The first pinyin reading of the character, through pinyin4j
     * (net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray) when that library is on
     * the class path; null when it is not or when the character has none.
     */
    private static String pinyinOf(char c) {
        if (!pinyinLooked) {
            pinyinLooked = true;
            try {
                pinyinMethod = Class.forName("net.sourceforge.pinyin4j.PinyinHelper")
                        .getMethod("toHanyuPinyinStringArray", char.class);
            } catch (ReflectiveOperationException | LinkageError e) {
                pinyinMethod = null;
            }
        }
        if (pinyinMethod == null) return null;
        try {
            String[] readings = (String[]) pinyinMethod.invoke(null, c);
            return readings == null || readings.length == 0 ? null : readings[0];
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static final class TagComparator implements Comparator<b_2> {
        @Override
        public int compare(b_2 x, b_2 y) {
            // Rows of one tag keep their order here; the library orders them by their full pinyin.
            return Integer.compare(rank(x.getBaseIndexTag()), rank(y.getBaseIndexTag()));
        }
    }
}
