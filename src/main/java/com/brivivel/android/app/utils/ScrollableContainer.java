package com.brivivel.android.app.utils;

import com.github.ksoichiro.android.observablescrollview.Scrollable;

import rx.Observable;

/**
 * Exposes scrollable content and the stream of its scroll directions.
 */
public interface ScrollableContainer {

    /**
     * Direction of a scroll as published by getScrollObservable.
     */
    enum Direction {
        UP, DOWN
    }

    interface ScrollListener {
        void onScroll(Direction direction);
    }
    Observable<Direction> getScrollObservable();

    Scrollable getScrollable();
}
