package com.brivivel.android.app.fragments;

import android.util.Pair;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards a Pair to the post details fragment's handler, holding a strong reference to that
 * fragment for as long as it lives.
 */
final /* synthetic */ class PostDetailsPairAction implements rx.c.b_2 {
    private final PostDetailsFragment fragment;

    private PostDetailsPairAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(PostDetailsFragment fragment) {
        return new PostDetailsPairAction(fragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The element types inside the Pair are not checked here; the handler must accept whatever
        // the stream delivers.
        this.fragment._lambda$onViewCreated$10((Pair) obj);
    }
}
