/*
 * Android click listener that passes the ArrayList captured at creation and the clicked view to
 * PostDetailsFragment.showLikesList.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import java.util.ArrayList;

final class ListClickListener implements View.OnClickListener {
    private final PostDetailsFragment fragment;
    /**
     * The reference is stored, not copied here, so entries added to that list after creation are
     * what showLikesList sees on click.
     */
    private final ArrayList list;

    private ListClickListener(PostDetailsFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    public static View.OnClickListener create(PostDetailsFragment fragment, ArrayList list) {
        return new ListClickListener(fragment, list);
    }

    @Override
    public void onClick(View view) {
        this.fragment.showLikesList(this.list, view);
    }
}
