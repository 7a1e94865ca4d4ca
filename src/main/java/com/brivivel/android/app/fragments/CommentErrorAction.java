/*
 * Shared, stateless error callback. Each Throwable it receives goes to the static
 * PostDetailsFragment.logCommentError, so no fragment reference is kept.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class CommentErrorAction implements Action1 {
    private static final CommentErrorAction instance
            = new CommentErrorAction();

    private CommentErrorAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object value) {
        PostDetailsFragment.logCommentError((Throwable)value);
    }
}
