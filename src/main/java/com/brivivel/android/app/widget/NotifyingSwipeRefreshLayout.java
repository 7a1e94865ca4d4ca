package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout that can also tell its listener about a refresh started from code, not only
 * about one started by the user's swipe.
 */
public class NotifyingSwipeRefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener mListener;

    public NotifyingSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NotifyingSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        // Kept so setRefreshing(refreshing, notify) can call the listener itself.
        mListener = listener;
        super.setOnRefreshListener(listener);
    }

    /**
     * Shows or hides the spinner; with notify, starting a refresh also calls the listener.
     */
    public void setRefreshing(boolean refreshing, boolean notify) {
        // Read before setRefreshing changes it. Only a switch from idle to refreshing counts, so a
        // repeated true does not call the listener twice.
        boolean started = refreshing && !isRefreshing();
        setRefreshing(refreshing);
        if (notify && started && mListener != null) {
            mListener.onRefresh();
        }
    }
}
