/*
 * Click listener set on each page's image view; a tap calls onImageClicked, which makes the
 * fragment toggle its controls.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {

    private final PhotoDetailsPagerAdapter owner;

    private ImageClickListener(PhotoDetailsPagerAdapter owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(PhotoDetailsPagerAdapter owner) {
        return new ImageClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onImageClicked(v);
    }
}
