// Replacement for the IRecyclerView fork (com.aspsine.irecyclerview), which no registry here
// serves; written from the app's calls (IRecyclerView's footer, and ChatPanel, which inflates one
// from the app's layout_irecyclerview_load_more_footer and sets its Status).
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.irecyclerview.R;

/**
 * The load-more footer: a small spinner and a line of text, built in code, that show the
 * Status the list is in.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END, NO_DATA, INVISIBLE
    }

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER);
        line.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        line.addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding / 2, 0, 0, 0);
        line.addView(textView);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setStatus(Status.GONE);
    }

    public void setStatus(Status status) {
        setStatus(status, null);
    }

    /** Shows status; message, when given, replaces the status's own text (IRecyclerView.a). */
    public void setStatus(Status status, CharSequence message) {
        progressBar.setVisibility(status == Status.LOADING ? View.VISIBLE : View.GONE);
        textView.setText(message != null && message.length() > 0 ? message : textOf(status));
        if (status == Status.GONE) {
            setVisibility(View.GONE);
        } else if (status == Status.INVISIBLE) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }

    private String textOf(Status status) {
        switch (status) {
            case LOADING:
                return getContext().getString(R.string.irecyclerview_loading);
            case ERROR:
                return getContext().getString(R.string.irecyclerview_load_error);
            case THE_END:
                return getContext().getString(R.string.irecyclerview_the_end);
            case NO_DATA:
                return getContext().getString(R.string.irecyclerview_no_data);
            default:
                return "";
        }
    }
}
