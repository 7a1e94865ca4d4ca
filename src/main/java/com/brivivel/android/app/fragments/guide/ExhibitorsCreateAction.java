/*
 * Action1 that forwards each emitted value, cast to Exhibitor, to onExhibitorClicked on the
 * ExhibitorsFragment bound at create.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Action1;

final class ExhibitorsCreateAction implements Action1 {
    private final ExhibitorsFragment fragment;

    private ExhibitorsCreateAction(ExhibitorsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(ExhibitorsFragment fragment) {
        return new ExhibitorsCreateAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Any other type throws ClassCastException before the fragment is reached.
        fragment.onExhibitorClicked((Exhibitor) x);
    }
}
