/*
 * Click listener bound to an InteractiveMapFragment and a string tag; each click passes that tag
 * and the clicked view to the fragment's retryLoadImage.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;


final class MapButtonClickListener implements View.OnClickListener {
    private final InteractiveMapFragment fragment;
    private final String tag;

    private MapButtonClickListener(InteractiveMapFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public static View.OnClickListener create(InteractiveMapFragment fragment, String tag) {
        return new MapButtonClickListener(fragment, tag);
    }

    @Override
    public void onClick(View arg0) {
        // The tag fixed at creation is sent again on every click.
        fragment.retryLoadImage(tag, arg0);
    }
}
