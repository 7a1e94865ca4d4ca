/*
 * RxJava Func1 that captures a network client and a single TimeLinePhoto when created, then casts
 * each incoming value to File and returns LocalTimelineManager.photoFileItem for that client, that
 * photo and the file, so one instance always serves the same photo.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import java.io.File;

final class PhotoFileFunction implements rx.functions.Func1 {
    private final com.drasanex.lib.SocialNetworkClient network;
    private final TimeLinePhoto photo;

    private PhotoFileFunction(com.drasanex.lib.SocialNetworkClient network, TimeLinePhoto photo) {
        this.network = network;
        this.photo = photo;
    }

    public static rx.functions.Func1 create(com.drasanex.lib.SocialNetworkClient network, TimeLinePhoto photo) {
        return new PhotoFileFunction(network, photo);
    }

    @Override
    public Object call(Object o) {
        return LocalTimelineManager.photoFileItem(network, photo, (File) o);
    }
}
