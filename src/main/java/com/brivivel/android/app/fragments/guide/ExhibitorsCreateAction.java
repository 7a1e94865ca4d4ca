package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.c.b_2;

/**
 * Action that forwards each emitted Exhibitor to the fragment's onExhibitorClick.
 */
final class ExhibitorsCreateAction implements b_2 {
    private final ExhibitorsFragment fragment;

    private ExhibitorsCreateAction(ExhibitorsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(ExhibitorsFragment fragment) {
        return new ExhibitorsCreateAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Anything but an Exhibitor or null throws ClassCastException.
        fragment.onExhibitorClick((Exhibitor) x);
    }
}
