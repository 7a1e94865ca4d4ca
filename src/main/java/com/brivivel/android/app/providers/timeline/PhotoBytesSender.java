/*
 * RxJava Func1 that passes raw photo bytes to encodePhoto on the LocalTimelineManager given at
 * create and returns that method's result unchanged.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Func1;

final class PhotoBytesSender implements Func1<byte[], Object> {
    private final LocalTimelineManager manager;

    private PhotoBytesSender(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static Func1 create(LocalTimelineManager manager) {
        return new PhotoBytesSender(manager);
    }

    @Override
    public Object call(byte[] bytes) {
        return manager.encodePhoto(bytes);
    }
}
