/*
 * Packages InteractiveMapFragment.applyMapBackgroundColor as an argument-less RxJava Action0 bound
 * through create to one fragment, so each call reapplies that fragment's map background colour.
 */
package com.brivivel.android.app.fragments.guide;

final class InteractiveMapReadyAction implements rx.functions.Action0 {
    private final InteractiveMapFragment fragment;

    private InteractiveMapReadyAction(InteractiveMapFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(InteractiveMapFragment fragment) {
        return new InteractiveMapReadyAction(fragment);
    }

    @Override
    public void call() {
        this.fragment.applyMapBackgroundColor();
    }
}
