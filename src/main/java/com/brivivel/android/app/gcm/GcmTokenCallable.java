/*
 * Defers GcmUtils.fetchGcmToken for a context fixed at creation until call runs. GcmUtils hands
 * this function to RxUtils.async together with the io scheduler.
 */
package com.brivivel.android.app.gcm;

import android.content.Context;

import rx.functions.Func0;

final class GcmTokenCallable implements Func0 {
    private final Context context;

    private GcmTokenCallable(Context context) {
        this.context = context;
    }

    public static Func0 create(Context context) {
        return new GcmTokenCallable(context);
    }

    @Override
    public Object call() {
        return GcmUtils.fetchGcmToken(context);
    }
}
