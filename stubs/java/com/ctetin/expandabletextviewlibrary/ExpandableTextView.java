// Replacement for ExpandableTextView (com.ctetin.expandabletextviewlibrary), which no registry
// here serves; written from the app's calls (MomentAdapter: a(item) = bind, setContent).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.a.b_2;
import com.ctetin.expandabletextviewlibrary.b.a_2;

/**
 * Shows a text of at most four lines, cut with "…" and followed by a "全文" link that shows it
 * whole; a whole text longer than that ends with a "收起" link that collapses it again. The
 * status is kept on the bound a_2 (the row) when there is one.
 */
public class ExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 4;
    private static final String ELLIPSIS = "…";

    private String content = "";
    private a_2 statusFix;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /** Binds the row whose status this view shows and changes (bind). */
    public void a(a_2 statusFix) {
        this.statusFix = statusFix;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cut depends on the width; redo it after this layout pass.
        if (w != oldw) post(new RenderTask(this));
    }

    private boolean isExpanded() {
        return statusFix != null ? statusFix.getStatus() == b_2.EXPANDED : expanded;
    }

    private void toggle() {
        expanded = !isExpanded();
        if (statusFix != null) statusFix.setStatus(expanded ? b_2.EXPANDED : b_2.COLLAPSED);
        render();
    }

    private void render() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || lineCount(content, width) <= COLLAPSED_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        String link;
        if (isExpanded()) {
            text.append(content).append(' ');
            link = getContext().getString(R.string.expandable_collapse);
        } else {
            String tail = ELLIPSIS + " " + getContext().getString(R.string.expandable_expand);
            int end = lineEnd(content, width, COLLAPSED_LINES - 1);
            while (end > 0 && lineCount(content.substring(0, end) + tail, width) > COLLAPSED_LINES) end--;
            text.append(content, 0, end).append(ELLIPSIS).append(' ');
            link = getContext().getString(R.string.expandable_expand);
        }
        int start = text.length();
        text.append(link);
        text.setSpan(new ToggleSpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private int lineCount(CharSequence text, int width) {
        return layoutOf(text, width).getLineCount();
    }

    private int lineEnd(CharSequence text, int width, int line) {
        return layoutOf(text, width).getLineEnd(line);
    }

    private StaticLayout layoutOf(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private static final class ToggleSpan extends ClickableSpan {
        private final ExpandableTextView view;

        ToggleSpan(ExpandableTextView view) {
            this.view = view;
        }

        @Override
        public void onClick(View widget) {
            view.toggle();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor != 0 ? ds.linkColor : 0xFF4A6DA7);
            ds.setUnderlineText(false);
        }
    }

    private static final class RenderTask implements Runnable {
        private final ExpandableTextView view;

        RenderTask(ExpandableTextView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.render();
        }
    }
}
