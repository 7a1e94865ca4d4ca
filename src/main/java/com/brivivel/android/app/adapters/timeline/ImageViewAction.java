/*
 * ButterKnife action that, applied over a set of image views, calls
 * RecentAttendeesViewHolder.setIconVisibility for each one with the shared pages list and that
 * view's index.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.List;

final class ImageViewAction implements ButterKnife.Action {

    private final List pages;

    private ImageViewAction(List pages) {
        this.pages = pages;
    }

    public static ButterKnife.Action create(List pages) {
        return new ImageViewAction(pages);
    }

    @Override
    public void apply(View view, int index) {
        RecentAttendeesViewHolder.setIconVisibility(pages, (ImageView) view, index);
    }
}
