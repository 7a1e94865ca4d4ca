package com.brivivel.android.app.fragments.guide;

import rx.c.b_2;

/**
 * Action that hands each emitted image URL string to the fragment's onImageUrl.
 */
final class ExhibitMapQueryAction implements b_2 {
    private final ExhibitMapQueryFragment fragment;

    private ExhibitMapQueryAction(ExhibitMapQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ExhibitMapQueryFragment fragment) {
        return new ExhibitMapQueryAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onImageUrl((String) x);
    }
}
