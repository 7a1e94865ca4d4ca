/*
 * RxJava Func1 that reduces a ContentHideBriefcase to whatever TimeLineAgregator.contentIdOf
 * returns; the class holds no fields, so the single instance from getInstance can be shared across
 * streams.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;

import rx.functions.Func1;

final class ContentHideBriefcaseMapper implements Func1<ContentHideBriefcase, Object> {
    private final static ContentHideBriefcaseMapper INSTANCE = new ContentHideBriefcaseMapper();

    private ContentHideBriefcaseMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(ContentHideBriefcase briefcase) {
        return TimeLineAgregator.contentIdOf(briefcase);
    }
}
