/*
 * Shared, stateless error callback. It passes each Throwable to the static
 * PostDetailsFragment.logEditError.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class TagsErrorAction implements Action1 {
    private static final TagsErrorAction instance
            = new TagsErrorAction();

    private TagsErrorAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object value) {
        PostDetailsFragment.logEditError((Throwable)value);
    }
}
