/*
 * Click listener that captures a fragment, one BadgeAttributes and a HubSettings. On each click it
 * calls the fragment's saveContact with all three plus the clicked view.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class BadgeSettingsClick3 implements View.OnClickListener {
    private final ProfileContactsFragment fragment;
    private final BadgeAttributes attributes;
    /**
     * Held by reference from creation, so a listener built before the settings object is replaced
     * keeps passing the HubSettings it was built with.
     */
    private final HubSettings settings;

    private BadgeSettingsClick3(ProfileContactsFragment profileContactsFragment, BadgeAttributes badgeAttributes, HubSettings hubSettings) {
        this.fragment = profileContactsFragment;
        this.attributes = badgeAttributes;
        this.settings = hubSettings;
    }

    public static View.OnClickListener create(ProfileContactsFragment profileContactsFragment, BadgeAttributes badgeAttributes, HubSettings hubSettings) {
        return new BadgeSettingsClick3(profileContactsFragment, badgeAttributes, hubSettings);
    }

    @Override
    public void onClick(View view) {
        this.fragment.saveContact(this.attributes, this.settings, view);
    }
}
