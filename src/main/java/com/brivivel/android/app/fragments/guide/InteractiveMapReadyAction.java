package com.brivivel.android.app.fragments.guide;

/**
 * Calls the fragment's onMapReady when it runs.
 */
final class InteractiveMapReadyAction implements rx.c.a_2 {
    private final InteractiveMapFragment fragment;

    private InteractiveMapReadyAction(InteractiveMapFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(InteractiveMapFragment fragment) {
        return new InteractiveMapReadyAction(fragment);
    }

    @Override
    public void a() {
        this.fragment.onMapReady();
    }
}
