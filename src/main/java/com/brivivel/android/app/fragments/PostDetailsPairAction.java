/*
 * One-argument action bound to a PostDetailsFragment that casts each value it receives to Pair and
 * passes it to the fragment's bindBadge.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;


final /* synthetic */ class PostDetailsPairAction implements rx.functions.Action1 {
    private final PostDetailsFragment fragment;

    private PostDetailsPairAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(PostDetailsFragment fragment) {
        return new PostDetailsPairAction(fragment);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Pair throws ClassCastException here, before bindBadge runs.
        this.fragment.bindBadge((Pair) obj);
    }
}
