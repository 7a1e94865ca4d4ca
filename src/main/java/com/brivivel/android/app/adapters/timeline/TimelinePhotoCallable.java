/*
 * Func0 wrapper around PhotoPagerAdapter.getHiddenStatus for one photo, so instantiateItem can
 * pass the lookup to Utils.nullSafe with false as the fallback.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.timeline.TimeLinePhoto;

import rx.functions.Func0;

final class TimelinePhotoCallable implements Func0 {

    private final TimeLinePhoto entry;

    private TimelinePhotoCallable(TimeLinePhoto entry) {
        this.entry = entry;
    }

    public static Func0 create(TimeLinePhoto entry) {
        return new TimelinePhotoCallable(entry);
    }

    @Override
    public Object call() {
        return PhotoPagerAdapter.getHiddenStatus(entry);
    }
}
