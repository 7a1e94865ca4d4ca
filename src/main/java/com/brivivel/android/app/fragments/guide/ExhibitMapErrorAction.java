package com.brivivel.android.app.fragments.guide;

import rx.c.b_2;

/**
 * Error callback that forwards the Throwable to the fragment's onImageError.
 */
final class ExhibitMapErrorAction implements b_2 {
    private final ExhibitMapQueryFragment fragment;

    private ExhibitMapErrorAction(ExhibitMapQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ExhibitMapQueryFragment fragment) {
        return new ExhibitMapErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onImageError((Throwable) x);
    }
}
