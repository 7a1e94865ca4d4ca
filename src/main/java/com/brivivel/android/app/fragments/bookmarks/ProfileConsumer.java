/*
 * Rx Action1 that forwards each emitted Profile to onProfileUpdated on the fragment given at
 * creation, keeping a strong reference to that fragment while the action is held.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileConsumer implements rx.functions.Action1 {

    private final BookmarkByEventFragment fragment;

    private ProfileConsumer(BookmarkByEventFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BookmarkByEventFragment fragment) {
        return new ProfileConsumer(fragment);
    }

    @Override
    public void call(Object profile) {
        fragment.onProfileUpdated((Profile) profile);
    }
}
