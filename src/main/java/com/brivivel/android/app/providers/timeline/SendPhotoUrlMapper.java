/*
 * RxJava Func1 that takes a URL string and returns manager.photoWithUrl(photo, url), pairing each
 * emitted URL with the TimeLinePhoto captured at create.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import rx.functions.Func1;

final class SendPhotoUrlMapper implements Func1<String, Object> {
    private final TimeLinePhoto photo;
    private final LocalTimelineManager manager;

    /**
     * The order matters here: create and the constructor take the manager first and the photo
     * second.
     */
    private SendPhotoUrlMapper(LocalTimelineManager manager, TimeLinePhoto photo) {
        this.photo = photo;
        this.manager = manager;
    }

    public static Func1 create(LocalTimelineManager manager, TimeLinePhoto photo) {
        return new SendPhotoUrlMapper(manager, photo);
    }

    @Override
    public Object call(String url) {
        return manager.photoWithUrl(photo, url);
    }
}
