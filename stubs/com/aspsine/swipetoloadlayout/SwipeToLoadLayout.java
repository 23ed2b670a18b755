// Stand-in for the SwipeToLoadLayout library (no registry serves it): a layout holding its
// swipe_target child. Pulling down at the top refreshes; pulling up at the bottom loads more
// when that is enabled.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private float downY;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    // true starts a refresh through the listener, posted so that it runs after the caller's set-up
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !this.refreshing && !loadingMore) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
        }
        this.refreshing = refreshing;
    }

    // true starts loading more, when that is enabled, as setRefreshing(true) starts a refresh
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && !loadMoreEnabled) {
            return;
        }
        if (loadingMore && !this.loadingMore && !refreshing) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        }
        this.loadingMore = loadingMore;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dy = event.getY() - downY;
            // This stub starts the refresh or load as soon as the drag passes the touch slop and
            // treats the first child as the target. The library instead moves its refresh header
            // and load-more footer with the finger and acts only on release past its trigger
            // offset.
            if (dy > touchSlop && !getChildAt(0).canScrollVertically(-1)) {
                setRefreshing(true);
                return true;
            }
            if (dy < -touchSlop && !getChildAt(0).canScrollVertically(1)) {
                setLoadingMore(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
