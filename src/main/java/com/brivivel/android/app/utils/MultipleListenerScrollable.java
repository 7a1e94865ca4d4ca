/*
 * Fans the callbacks of one Scrollable out to many listeners. The constructor installs a single
 * callback on the source that forwards each scroll, down and up-or-cancel event to every
 * registered listener in the order they were added. Scrolling, position and touch-interception
 * calls go straight to the source.
 */
package com.brivivel.android.app.utils;

import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import java.util.ArrayList;
import java.util.List;

public class MultipleListenerScrollable implements Scrollable {

    /**
     * Listeners are only ever added, never removed; adding the same listener twice means it
     * receives every event twice.
     */
    final List<ObservableScrollViewCallbacks> childCallbacks = new ArrayList<>();

    private final Scrollable source;

    public MultipleListenerScrollable(Scrollable source) {
        this.source = source;
        // This replaces any callback the source already had. Setting a callback directly on the
        // source afterwards would displace this dispatcher and cut off all listeners.
        this.source.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                for(final ObservableScrollViewCallbacks callback : childCallbacks) {
                    callback.onScrollChanged(scrollY, firstScroll, dragging);
                }
            }

            @Override
            public void onDownMotionEvent() {
                for(final ObservableScrollViewCallbacks callback : childCallbacks) {
                    callback.onDownMotionEvent();
                }
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                for(final ObservableScrollViewCallbacks callback : childCallbacks) {
                    callback.onUpOrCancelMotionEvent(scrollState);
                }
            }
        });
    }

    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        // Adds to the list instead of replacing, which changes the usual meaning of this setter.
        childCallbacks.add(listener);
    }

    @Override
    public void scrollVerticallyTo(int y) {
        source.scrollVerticallyTo(y);
    }

    @Override
    public int getCurrentScrollY() {
        return source.getCurrentScrollY();
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        source.setTouchInterceptionViewGroup(viewGroup);
    }
}
