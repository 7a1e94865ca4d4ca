/*
 * Click listener that hands each clicked view to the gallery pager adapter's onImageClicked. The
 * adapter is fixed when create builds the listener, and the private constructor leaves create as
 * the only way to make one.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import com.brivivel.android.app.fragments.AdsGalleryFragment.AdsGalleryPagerAdapter;


final /* synthetic */ class AdsGalleryClickListener implements View.OnClickListener {
    private final AdsGalleryPagerAdapter adapter;

    private AdsGalleryClickListener(AdsGalleryPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public static View.OnClickListener create(AdsGalleryPagerAdapter adapter) {
        return new AdsGalleryClickListener(adapter);
    }

    @Override
    public void onClick(View view) {
        // The view that Android reports as clicked is passed on unchanged.
        this.adapter.onImageClicked(view);
    }
}
