/*
 * Click listener bound to one BadgeAttributes. On each click it calls the static
 * ProfileContactsFragment.dialPhone with those attributes and the clicked view, so it needs no
 * fragment reference.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.model.profile.BadgeAttributes;

final class BadgeAttributesClick0 implements View.OnClickListener {
    private final BadgeAttributes attributes;

    private BadgeAttributesClick0(BadgeAttributes badgeAttributes) {
        this.attributes = badgeAttributes;
    }

    public static View.OnClickListener create(BadgeAttributes badgeAttributes) {
        return new BadgeAttributesClick0(badgeAttributes);
    }

    @Override
    public void onClick(View view) {
        ProfileContactsFragment.dialPhone(this.attributes, view);
    }
}
