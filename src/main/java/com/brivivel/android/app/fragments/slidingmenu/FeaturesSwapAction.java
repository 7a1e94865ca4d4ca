/*
 * Action1 holding one FeaturesAdapter; each value it receives is cast to a List and handed to that
 * adapter's swap method, and anything other than a List throws ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.adapters.FeaturesAdapter;

import java.util.List;

import rx.functions.Action1;

final class FeaturesSwapAction implements Action1 {
    private final FeaturesAdapter adapter;

    private FeaturesSwapAction(FeaturesAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(FeaturesAdapter adapter) {
        return new FeaturesSwapAction(adapter);
    }

    @Override
    public void call(Object o) {
        adapter.swap((List) o);
    }
}
