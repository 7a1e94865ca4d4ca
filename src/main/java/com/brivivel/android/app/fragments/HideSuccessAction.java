/*
 * Rx success callback for the hide request. It passes the captured page position and the String
 * result to onHideSuccess, which shows an alert and asks the fragment to refresh that page.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class HideSuccessAction implements Action1 {

    private final PhotoDetailsPagerAdapter adapter;
    private final int position;

    private HideSuccessAction(PhotoDetailsPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action1 create(PhotoDetailsPagerAdapter adapter, int position) {
        return new HideSuccessAction(adapter, position);
    }

    @Override
    public void call(Object obj) {
        adapter.onHideSuccess(position, (String) obj);
    }
}
