/*
 * Rx success callback for the unhide request. It gives the captured position and the String result
 * to onUnhideSuccess, which asks the fragment to refresh that page.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class UnhideSuccessAction implements Action1 {

    private final PhotoDetailsPagerAdapter adapter;
    private final int position;

    private UnhideSuccessAction(PhotoDetailsPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action1 create(PhotoDetailsPagerAdapter adapter, int position) {
        return new UnhideSuccessAction(adapter, position);
    }

    @Override
    public void call(Object obj) {
        adapter.onUnhideSuccess(position, ((String) obj));
    }
}
