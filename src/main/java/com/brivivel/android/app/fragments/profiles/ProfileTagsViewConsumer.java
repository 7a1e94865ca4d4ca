/*
 * Callback that casts each emitted value to Triple and passes it, together with the view captured
 * at creation, to the fragment's bindTags.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.utils.Triple;

final class ProfileTagsViewConsumer implements rx.functions.Action1 {
    private final ProfileTagsFragment fragment;
    private final View view;

    private ProfileTagsViewConsumer(ProfileTagsFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static rx.functions.Action1 create(ProfileTagsFragment fragment, View view) {
        return new ProfileTagsViewConsumer(fragment, view);
    }

    @Override
    public void call(Object arg) {
        // Each instance is bound to one view, so binding a different view needs a new consumer
        // from create.
        fragment.bindTags(view, (Triple) arg);
    }
}
