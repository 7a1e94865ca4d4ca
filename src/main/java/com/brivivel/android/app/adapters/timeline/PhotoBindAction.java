/*
 * Defers a hidden-status lookup for one TimeLinePhoto: each call runs the static
 * PhotoViewHolder.hiddenStatus on the photo captured at creation and returns its result as an
 * Object.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import rx.functions.Func0;

final class PhotoBindAction implements Func0 {
    private final TimeLinePhoto photo;

    private PhotoBindAction(TimeLinePhoto timeLinePhoto) {
        this.photo = timeLinePhoto;
    }

    public static Func0 create(TimeLinePhoto timeLinePhoto) {
        return new PhotoBindAction(timeLinePhoto);
    }

    @Override
    public Object call() {
        return PhotoViewHolder.hiddenStatus(photo);
    }
}
