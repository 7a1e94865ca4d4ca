/*
 * Error callback for an RxJava subscription: each Throwable it receives is passed to
 * onImageLoadError on the ExhibitMapQueryFragment supplied to create.
 */
package com.brivivel.android.app.fragments.guide;

import rx.functions.Action1;

final class ExhibitMapErrorAction implements Action1 {
    private final ExhibitMapQueryFragment fragment;

    private ExhibitMapErrorAction(ExhibitMapQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ExhibitMapQueryFragment fragment) {
        return new ExhibitMapErrorAction(fragment);
    }

    @Override
    public void call(Object x) {
        fragment.onImageLoadError((Throwable) x);
    }
}
