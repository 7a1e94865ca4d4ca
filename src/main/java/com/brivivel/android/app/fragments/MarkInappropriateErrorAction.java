/*
 * Rx error callback for the server inappropriate report: it casts the error to Throwable for
 * onMarkInappropriateError, which logs it and shows a generic error alert.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class MarkInappropriateErrorAction implements Action1 {

    private final PhotoDetailsPagerAdapter adapter;

    private MarkInappropriateErrorAction(PhotoDetailsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(PhotoDetailsPagerAdapter adapter) {
        return new MarkInappropriateErrorAction(adapter);
    }

    @Override
    public void call(Object obj) {
        adapter.onMarkInappropriateError((Throwable) obj);
    }
}
