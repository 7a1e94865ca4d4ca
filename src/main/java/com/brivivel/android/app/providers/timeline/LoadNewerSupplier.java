/*
 * RxJava Func0 that calls loadNewerUpdates on the bound TimeLineAgregator with the key captured at
 * create, so the call runs each time call is invoked rather than at creation.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func0;

final class LoadNewerSupplier implements Func0<Object> {
    private final TimeLineAgregator agregator;
    private final String key;

    private LoadNewerSupplier(TimeLineAgregator agregator, String key) {
        this.agregator = agregator;
        this.key = key;
    }

    public static Func0 create(TimeLineAgregator agregator, String key) {
        return new LoadNewerSupplier(agregator, key);
    }

    @Override
    public Object call() {
        return agregator.loadNewerUpdates(key);
    }
}
