/*
 * Click listener bound to one BadgeAttributes. On each click it calls the static
 * ProfileContactsFragment.openWebsite with those attributes and the clicked view, so it needs no
 * fragment reference.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;

final class BadgeAttributesClick2 implements View.OnClickListener {
    private final BadgeAttributes attributes;

    private BadgeAttributesClick2(BadgeAttributes badgeAttributes) {
        this.attributes = badgeAttributes;
    }

    public static View.OnClickListener create(BadgeAttributes badgeAttributes) {
        return new BadgeAttributesClick2(badgeAttributes);
    }

    @Override
    public void onClick(View view) {
        ProfileContactsFragment.openWebsite(this.attributes, view);
    }
}
