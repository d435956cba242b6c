// Replacement for the IRecyclerView fork (com.aspsine.irecyclerview), which no registry here
// serves; written from the app's calls (the list screens, ChatPanel and the list loaders in
// zy/viewListener).
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A RecyclerView with a pull-to-refresh header, header views above the adapter's rows and a
 * load-more footer below them. The adapter given to setAdapter is wrapped: row 0 is the refresh
 * header, row 1 holds the header views, then come the adapter's rows, and the last row is the
 * load-more footer.
 */
public class IRecyclerView extends RecyclerView {

    /** The rows put before the adapter's own: the refresh header and the header views. */
    private static final int ROWS_BEFORE = 2;
    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADERS = Integer.MIN_VALUE + 1;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 2;
    /** The holders made for the given adapters' rows in an IRecyclerView (held weakly). */
    private static final Set<ViewHolder> ROW_HOLDERS = Collections.newSetFromMap(new WeakHashMap<>());

    private final FrameLayout refreshHeaderContainer;
    private final ProgressBar refreshProgress;
    private final TextView refreshText;
    private final int refreshHeight;
    private final LinearLayout headerContainer;
    private final FrameLayout loadMoreFooterContainer;
    private View loadMoreFooterView;
    private LoadMoreFooterView.Status loadMoreStatus = LoadMoreFooterView.Status.GONE;

    private i onRefreshListener;
    private g_2 onLoadMoreListener;
    private boolean refreshing;
    private RowsAdapter rowsAdapter;

    private float lastY;
    private boolean pulling;
    private int pullHeight;

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);

        refreshHeaderContainer = new FrameLayout(context);
        refreshHeaderContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        LinearLayout refreshLine = new LinearLayout(context);
        refreshLine.setGravity(Gravity.CENTER);
        refreshProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        refreshLine.addView(refreshProgress);
        refreshText = new TextView(context);
        refreshText.setPadding(refreshHeight / 8, 0, 0, 0);
        refreshLine.addView(refreshText);
        refreshHeaderContainer.addView(refreshLine, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight, Gravity.BOTTOM));
        refreshHeaderContainer.setVisibility(View.GONE);

        headerContainer = new LinearLayout(context);
        headerContainer.setOrientation(LinearLayout.VERTICAL);
        headerContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        loadMoreFooterContainer = new FrameLayout(context);
        loadMoreFooterContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A tap on the ERROR footer tries the page again.
        loadMoreFooterContainer.setOnClickListener(v -> {
            if (loadMoreStatus == LoadMoreFooterView.Status.ERROR && onLoadMoreListener != null) {
                onLoadMoreListener.a(loadMoreFooterView);
            }
        });
        setLoadMoreFooterView(new LoadMoreFooterView(context));

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    loadMoreIfAtEnd();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (rowsAdapter != null) {
            rowsAdapter.release();
        }
        rowsAdapter = adapter == null ? null : new RowsAdapter(adapter);
        super.setAdapter(rowsAdapter);
    }

    /** A GridLayoutManager gets the refresh header, header and footer rows across all its spans. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layout;
            GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (rowsAdapter == null) {
                        return own.getSpanSize(position);
                    }
                    return rowsAdapter.isOwnRow(position) ? grid.getSpanCount()
                            : own.getSpanSize(position - ROWS_BEFORE);
                }
            });
        }
        super.setLayoutManager(layout);
    }

    /** Positions past the last row go to the last row (ChatPanel scrolls to "size + 3"). */
    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(lastRowAtMost(position));
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(lastRowAtMost(position));
    }

    private int lastRowAtMost(int position) {
        return rowsAdapter == null ? position : Math.min(position, rowsAdapter.getItemCount() - 1);
    }

    public void setOnRefreshListener(i listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(g_2 listener) {
        onLoadMoreListener = listener;
    }

    /** true shows the refresh header and calls the OnRefreshListener; false hides the header. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (this.refreshing) {
                return;
            }
            this.refreshing = true;
            showRefreshHeader(refreshHeight, getContext().getString(R.string.irecyclerview_refreshing));
            if (onRefreshListener != null) {
                onRefreshListener.a();
            }
        } else {
            this.refreshing = false;
            showRefreshHeader(0, "");
        }
    }

    /** isRefreshing */
    public boolean b() {
        return refreshing;
    }

    /** Finishes the refresh: hides the refresh header. */
    public void d() {
        setRefreshing(false);
    }

    public void setRefreshHeaderContainerBackgroundColor(int colorRes) {
        refreshHeaderContainer.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /** addHeaderView: the view is shown above the adapter's rows, below those added before. */
    public void b(View headerView) {
        if (headerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) headerView.getParent()).removeView(headerView);
        }
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        headerContainer.addView(headerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getLoadMoreFooterView() {
        return loadMoreFooterView;
    }

    /** Puts view in the footer row in place of the one there; a LoadMoreFooterView shows the status. */
    public void setLoadMoreFooterView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        loadMoreFooterContainer.removeAllViews();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        loadMoreFooterContainer.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreFooterView = view;
        if (view instanceof LoadMoreFooterView) {
            ((LoadMoreFooterView) view).setStatus(loadMoreStatus);
        }
    }

    public LoadMoreFooterView.Status getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        a(status, null);
    }

    /** setLoadMoreStatus with the text the footer shows in place of the status's own. */
    public void a(LoadMoreFooterView.Status status, String message) {
        loadMoreStatus = status;
        if (loadMoreFooterView instanceof LoadMoreFooterView) {
            ((LoadMoreFooterView) loadMoreFooterView).setStatus(status, message);
        }
    }

    /**
     * The position of holder among the rows of the adapter given to setAdapter (used by this
     * library's adapters, whose holders may sit in an IRecyclerView or in a plain RecyclerView).
     */
    public static int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // known by the holder, not by its view's parent: on its first bind the view is not attached yet
        if (position != NO_POSITION && ROW_HOLDERS.contains(holder)) {
            position -= ROWS_BEFORE;
        }
        return position;
    }

    private void loadMoreIfAtEnd() {
        LayoutManager layout = getLayoutManager();
        if (onLoadMoreListener == null || rowsAdapter == null || layout == null
                || loadMoreStatus == LoadMoreFooterView.Status.LOADING
                || rowsAdapter.inner.getItemCount() == 0) {
            return;
        }
        // At the end when the footer row, the last, is laid out within the list's bounds.
        View footerRow = layout.findViewByPosition(rowsAdapter.getItemCount() - 1);
        if (footerRow == null) {
            return;
        }
        boolean atEnd = layout.canScrollVertically()
                ? footerRow.getBottom() <= getHeight() - getPaddingBottom()
                : footerRow.getRight() <= getWidth() - getPaddingRight();
        if (atEnd) {
            onLoadMoreListener.a(loadMoreFooterView);
        }
    }

    private void showRefreshHeader(int height, CharSequence text) {
        refreshProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        refreshText.setText(text);
        ViewGroup.LayoutParams params = refreshHeaderContainer.getLayoutParams();
        params.height = height;
        refreshHeaderContainer.setLayoutParams(params);
        refreshHeaderContainer.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
    }

    /** Whether the refresh header row, the first, is laid out at the top of the list. */
    private boolean atTop(LayoutManager layout) {
        View first = layout.findViewByPosition(0);
        return first != null && first.getTop() >= getPaddingTop();
    }

    /** Pull to refresh: a drag down at the top opens the header; let go past its height to refresh. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LayoutManager layout = getLayoutManager();
        if (onRefreshListener == null || refreshing || layout == null || !layout.canScrollVertically()) {
            pulling = false;
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                pulling = false;
                pullHeight = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (pulling || (dy > 0 && atTop(layout))) {
                    pullHeight = Math.max(0, pullHeight + (int) (dy / 2));
                    pulling = pullHeight > 0;
                    showRefreshHeader(pullHeight, getContext().getString(pullHeight >= refreshHeight
                            ? R.string.irecyclerview_release_to_refresh : R.string.irecyclerview_pull_to_refresh));
                    if (pulling) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && pullHeight >= refreshHeight) {
                        setRefreshing(true);
                    } else {
                        showRefreshHeader(0, "");
                    }
                    // The rows under the finger must not take the gesture as a tap.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /** Holds one of the list's own rows; its view is filled with the matching container on bind. */
    private static final class OwnRowHolder extends ViewHolder {
        OwnRowHolder(View itemView) {
            super(itemView);
        }
    }

    /** The adapter the RecyclerView sees: the list's own rows around the given adapter's rows. */
    private final class RowsAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + ROWS_BEFORE, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + ROWS_BEFORE, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + ROWS_BEFORE, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + ROWS_BEFORE, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int k = 0; k < itemCount; k++) {
                    notifyItemMoved(fromPosition + ROWS_BEFORE + k, toPosition + ROWS_BEFORE + k);
                }
            }
        };

        @SuppressWarnings("unchecked")
        RowsAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        boolean isOwnRow(int position) {
            return position < ROWS_BEFORE || position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + ROWS_BEFORE + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            } else if (position == 1) {
                return TYPE_HEADERS;
            } else if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return inner.getItemViewType(position - ROWS_BEFORE);
        }

        private boolean isOwnType(int viewType) {
            return viewType == TYPE_REFRESH_HEADER || viewType == TYPE_HEADERS || viewType == TYPE_LOAD_MORE_FOOTER;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (isOwnType(viewType)) {
                // Across the list: as wide as a vertical list, as high as a horizontal one.
                boolean vertical = getLayoutManager() == null || getLayoutManager().canScrollVertically();
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(vertical
                        ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new OwnRowHolder(row);
            }
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            ROW_HOLDERS.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof OwnRowHolder) {
                View content = position == 0 ? refreshHeaderContainer
                        : position == 1 ? headerContainer : loadMoreFooterContainer;
                ViewGroup row = (ViewGroup) holder.itemView;
                if (content.getParent() != row) {
                    if (content.getParent() instanceof ViewGroup) {
                        ((ViewGroup) content.getParent()).removeView(content);
                    }
                    row.removeAllViews();
                    row.addView(content);
                }
                return;
            }
            inner.onBindViewHolder(holder, position - ROWS_BEFORE, payloads);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof OwnRowHolder)) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return holder instanceof OwnRowHolder || inner.onFailedToRecycleView(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof OwnRowHolder)) {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof OwnRowHolder)) {
                inner.onViewDetachedFromWindow(holder);
            }
        }
    }
}
