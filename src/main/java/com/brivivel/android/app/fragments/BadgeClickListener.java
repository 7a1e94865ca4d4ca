/*
 * Dialog button listener that ties one Badge to a ChatFragment. Each press calls openSettings with
 * that badge, the dialog and the pressed button index that Android supplies as which.
 */
package com.brivivel.android.app.fragments;

import android.content.DialogInterface;

import com.brivivel.android.app.model.profile.Badge;

final class BadgeClickListener implements DialogInterface.OnClickListener {
    private final ChatFragment fragment;
    private final Badge badge;

    private BadgeClickListener(ChatFragment fragment, Badge badge) {
        this.fragment = fragment;
        this.badge = badge;
    }

    public static DialogInterface.OnClickListener create(ChatFragment fragment, Badge badge) {
        return new BadgeClickListener(fragment, badge);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openSettings(badge, dialog, which);
    }
}
