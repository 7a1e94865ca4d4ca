/*
 * Android click listener that forwards each click, with the clicked view, to the captured
 * fragment's onCommentFieldClick.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

final class ViewCreatedClickListener implements View.OnClickListener {
    private final PostDetailsFragment fragment;

    private ViewCreatedClickListener(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(PostDetailsFragment fragment) {
        return new ViewCreatedClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCommentFieldClick(view);
    }
}
