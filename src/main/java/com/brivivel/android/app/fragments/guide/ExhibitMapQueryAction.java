/*
 * Success callback that casts each emitted value to String and passes it to onImageLoaded on the
 * captured fragment. A value that is not a String throws ClassCastException.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Action1;

final class ExhibitMapQueryAction implements Action1 {
    private final ExhibitMapQueryFragment fragment;

    private ExhibitMapQueryAction(ExhibitMapQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ExhibitMapQueryFragment fragment) {
        return new ExhibitMapQueryAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onImageLoaded((String) x);
    }
}
