/*
 * Action1 bound to a SwipeRefreshLayout that sets its refreshing state from each emitted Boolean.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v4.widget.SwipeRefreshLayout;


import rx.functions.Action1;

final class SwipeRefreshAction implements Action1 {
    private final SwipeRefreshLayout layout;

    private SwipeRefreshAction(SwipeRefreshLayout layout) {
        this.layout = layout;
    }

    public static Action1 create(SwipeRefreshLayout layout) {
        return new SwipeRefreshAction(layout);
    }

    @Override
    public void call(Object arg0) {
        // Auto-unboxing makes a null element throw NullPointerException; true shows the refresh
        // indicator and false hides it.
        layout.setRefreshing((Boolean) arg0);
    }
}
