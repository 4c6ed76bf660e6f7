// Stand-in for SmartRefreshLayout 1.x (library not served): a FrameLayout around its content. A finger dragged down
// at least TRIGGER_DP while the content can't scroll up fires onRefresh on release; dragged up that far while the
// content can't scroll down fires onLoadMore. Each only while enabled and not already running (until finish*).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Draws no header or footer and never moves the content while dragging. It measures only the
 * finger's travel since ACTION_DOWN, whereas the library drags the content and shows a header or
 * footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public static final int TRIGGER_DP = 60;
    private final int touchSlop;
    private final float trigger;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int dragDirection; // 1 pull down (refresh), -1 pull up (load more), 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = TRIGGER_DP * getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Starts a refresh as a pull would, on the next turn of the main loop. */
    public boolean autoRefresh() {
        if (!canRefresh()) return false;
        refreshing = true;
        // Calls the listener with no header animation, unlike the library, which scrolls its
        // header into view as it starts an automatic refresh.
        post(() -> refreshListener.onRefresh(this));
        return true;
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && !refreshing;
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !loading;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private int directionOf(float dy) {
        View content = content();
        if (dy > touchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && canLoadMore() && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDirection = directionOf(ev.getY() - downY);
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) dragDirection = directionOf(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dragDirection == 1 && dy >= trigger && canRefresh()) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (dragDirection == -1 && -dy >= trigger && canLoadMore()) {
                    loading = true;
                    loadMoreListener.onLoadMore(this);
                }
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
