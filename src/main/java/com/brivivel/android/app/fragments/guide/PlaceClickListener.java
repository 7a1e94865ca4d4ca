/*
 * Adapts a view click to the place fragment: create binds the fragment, and each onClick passes
 * the clicked view straight to onNavigateClick.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class PlaceClickListener implements View.OnClickListener {
    private final PlaceFragment fragment;

    private PlaceClickListener(PlaceFragment placeFragment) {
        this.fragment = placeFragment;
    }

    public static View.OnClickListener create(PlaceFragment placeFragment) {
        return new PlaceClickListener(placeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onNavigateClick(view);
    }
}
