/*
 * Forwards each emitted String[] to the captured fragment's onReplyEdited. The value must be an
 * array of String, not a list.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action1;

final class TagsAction implements Action1 {
    private final PostDetailsFragment fragment;

    private TagsAction(PostDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(PostDetailsFragment fragment) {
        return new TagsAction(fragment);
    }

    @Override
    public void call(Object value) {
        this.fragment.onReplyEdited((String[])value);
    }
}
