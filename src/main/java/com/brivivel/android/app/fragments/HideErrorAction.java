/*
 * Rx error callback for the hide request: it casts the error to Throwable and passes it to
 * onHideError, which logs it and shows a cannot-hide alert.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class HideErrorAction implements Action1 {

    private final PhotoDetailsPagerAdapter adapter;

    private HideErrorAction(PhotoDetailsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(PhotoDetailsPagerAdapter adapter) {
        return new HideErrorAction(adapter);
    }

    @Override
    public void call(Object obj) {
        adapter.onHideError((Throwable) obj);
    }
}
