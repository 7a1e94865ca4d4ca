/*
 * Delivers each emitted value to the captured fragment's onCommentPosted. The value must really be
 * a String[]; a List or other type fails the cast.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class CommentTagsAction implements Action1 {
    private final PostDetailsFragment fragment;

    private CommentTagsAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new CommentTagsAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.onCommentPosted((String[])value);
    }
}
