/*
 * Shared, stateless mapping function. It turns each ContentHideBriefcase into the result of
 * PhotoDetailsPagerAdapter.getContentId.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;

import rx.functions.Func1;

final class HideBriefcaseFunc implements Func1 {
    private static final HideBriefcaseFunc instance
            = new HideBriefcaseFunc();

    private HideBriefcaseFunc() {
    }

    public static Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return PhotoDetailsPagerAdapter.getContentId((ContentHideBriefcase)value);
    }
}
