/*
 * Keeps one of three states, so only one operation runs at a time. Touches are watched but never
 * consumed: a press that starts at the top and ends more than pullThreshold pixels lower calls
 * refresh. The owner ends each operation with setRefreshSuccess or setRefreshFail, or with
 * stopLoadMore or setLoadMoreSuccess. These return the list to idle; until then, further requests
 * are ignored.
 */
package com.garnovex.ui.activity.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list with pull-to-refresh and load-more. Pulling down from the top past a threshold starts a
 * refresh (its listener's onStart); startLoadMore starts loading more on the next loop turn, so a
 * listener set right after it still hears it. The header and footer show the state in words.
 */
public class ZrcListView extends ListView {

    public interface OnStartListener {
        void onStart();
    }

    public interface OnItemClickListener {
        void onItemClick(ZrcListView parent, View view, int position, long id);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(ZrcListView parent, View view, int position, long id);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING_MORE = 2;

    private SimpleHeader headable;
    private SimpleFooter footable;
    private OnStartListener onRefreshStartListener;
    private OnStartListener onLoadMoreStartListener;
    private int state = STATE_IDLE;
    /**
     * Y of a press that began at the top, or -1 when the current gesture must not trigger a
     * refresh.
     */
    private float downY = -1;
    private final int pullThreshold;

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sixty density-independent pixels converted to pixels; at density 2.0 the threshold is
        // 120.
        pullThreshold = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeadable(SimpleHeader headable) {
        this.headable = headable;
    }

    public void setFootable(SimpleFooter footable) {
        this.footable = footable;
    }

    public void setOnRefreshStartListener(OnStartListener listener) {
        this.onRefreshStartListener = listener;
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        this.onLoadMoreStartListener = listener;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Wraps the caller's listener so that it receives this list rather than the AdapterView
        // parent; null removes the listener.
        super.setOnItemClickListener(listener == null ? null
                : (AdapterView.OnItemClickListener) (parent, view, position, id) -> listener.onItemClick(this, view, position, id));
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        super.setOnItemLongClickListener(listener == null ? null
                : (AdapterView.OnItemLongClickListener) (parent, view, position, id) -> listener.onItemLongClick(this, view, position, id));
    }

    /** Starts a refresh as a pull down would. */
    public void refresh() {
        // A busy list or a missing header makes this a no-op, so a pull during load-more starts
        // nothing.
        if (state != STATE_IDLE || headable == null) {
            return;
        }
        state = STATE_REFRESHING;
        headable.setText(null);
        if (onRefreshStartListener != null) {
            onRefreshStartListener.onStart();
        }
    }

    /**
     * Success and failure end the same way and differ only in the message shown.
     */
    public void setRefreshSuccess(String msg) {
        finishRefresh(msg);
    }

    public void setRefreshFail(String msg) {
        finishRefresh(msg);
    }

    private void finishRefresh(String msg) {
        state = STATE_IDLE;
        if (headable != null) {
            headable.setText(msg);
        }
    }

    public void startLoadMore() {
        // Ignored while refreshing or already loading, and when no footer is set.
        if (state != STATE_IDLE || footable == null) {
            return;
        }
        state = STATE_LOADING_MORE;
        footable.setLoading(true);
        post(() -> {
            // Checked again because stopLoadMore may run before this posted task; in that case the
            // listener is not called.
            if (state == STATE_LOADING_MORE && onLoadMoreStartListener != null) {
                onLoadMoreStartListener.onStart();
            }
        });
    }

    public void setLoadMoreSuccess() {
        stopLoadMore();
    }

    public void stopLoadMore() {
        // Leaves only the loading-more state, so a refresh in progress is not reset; the footer
        // flag is cleared either way.
        if (state == STATE_LOADING_MORE) {
            state = STATE_IDLE;
        }
        if (footable != null) {
            footable.setLoading(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press away from the top stores -1, so a drag that starts mid-list never counts
                // as a pull.
                downY = atTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                // With a threshold of 120, a press at y 50 released at y 200 moves 150 and
                // refreshes; released at 160, it moves 110 and does not.
                if (downY >= 0 && ev.getY() - downY > pullThreshold && atTop()) {
                    refresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        // Every event still reaches ListView, so scrolling and item clicks behave as usual.
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        // True when the first item is shown with its top not above the top padding; an empty list
        // also counts as at the top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }
}
