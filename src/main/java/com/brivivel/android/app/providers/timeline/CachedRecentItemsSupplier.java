/*
 * RxJava Func0 that returns readRecentAttendees from the bound TimeLineAgregator, so the read
 * happens each time call runs rather than when the supplier is created.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func0;

final class CachedRecentItemsSupplier implements Func0<Object> {
    private final TimeLineAgregator agregator;

    private CachedRecentItemsSupplier(TimeLineAgregator agregator) {
        this.agregator = agregator;
    }

    public static Func0 create(TimeLineAgregator agregator) {
        return new CachedRecentItemsSupplier(agregator);
    }

    @Override
    public Object call() {
        return agregator.readRecentAttendees();
    }
}
