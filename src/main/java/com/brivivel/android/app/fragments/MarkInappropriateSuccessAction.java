/*
 * Rx success callback for the server inappropriate report. It hands the captured position and
 * String result to onMarkInappropriateSuccess, which asks the fragment to refresh that page.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class MarkInappropriateSuccessAction implements Action1 {

    private final PhotoDetailsPagerAdapter adapter;
    private final int position;

    private MarkInappropriateSuccessAction(PhotoDetailsPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action1 create(PhotoDetailsPagerAdapter adapter, int position) {
        return new MarkInappropriateSuccessAction(adapter, position);
    }

    @Override
    public void call(Object obj) {
        adapter.onMarkInappropriateSuccess(position, (String) obj);
    }
}
