/*
 * Click listener tied to one BadgeTag. On each click it passes that tag, together with the clicked
 * view, to the fragment's openTagSearch.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class ProfileTagsBadgeClickListener implements View.OnClickListener {
    private final ProfileTagsFragment fragment;
    private final BadgeTag tag;

    private ProfileTagsBadgeClickListener(ProfileTagsFragment fragment, BadgeTag tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public static View.OnClickListener create(ProfileTagsFragment fragment, BadgeTag tag) {
        return new ProfileTagsBadgeClickListener(fragment, tag);
    }

    @Override
    public void onClick(View arg) {
        // The tag is fixed when the listener is created, so each badge view needs its own listener
        // from create.
        fragment.openTagSearch(tag, arg);
    }
}
