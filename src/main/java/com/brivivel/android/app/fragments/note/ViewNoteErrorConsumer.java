/*
 * Routes an RxJava error Throwable to ViewNoteFragment.onNoteError on a captured fragment, unlike
 * ViewNoteErrorHandler, which calls a static method and captures nothing.
 */
package com.brivivel.android.app.fragments.note;

/**
 * rx.functions.Action1 that passes a Throwable to the fragment's instance handler onNoteError.
 */
final class ViewNoteErrorConsumer implements rx.functions.Action1 {

    private final ViewNoteFragment fragment;

    private ViewNoteErrorConsumer(ViewNoteFragment viewNoteFragment) {
        this.fragment = viewNoteFragment;
    }

    public static rx.functions.Action1 create(ViewNoteFragment viewNoteFragment) {
        return new ViewNoteErrorConsumer(viewNoteFragment);
    }

    @Override
    public void call(Object obj) {
        // Any argument that is not a Throwable throws ClassCastException here.
        this.fragment.onNoteError((Throwable) obj);
    }
}
