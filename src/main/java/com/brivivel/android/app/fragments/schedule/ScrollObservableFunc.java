/*
 * Shared stateless Rx mapping from an emitted ScrollableContainer to its getScrollObservable(),
 * turning a stream of pages into a stream of each page's scroll events.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

import rx.functions.Func1;

final class ScrollObservableFunc implements Func1 {
    private static final ScrollObservableFunc INSTANCE = new ScrollObservableFunc();

    private ScrollObservableFunc() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((ScrollableContainer) o).getScrollObservable();
    }
}
