/*
 * Toolbar menu listener that sends every item click to the fragment's onSettingsClicked. It
 * returns that boolean, which tells the toolbar whether the click was consumed.
 */
package com.brivivel.android.app.fragments.profiles;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class ProfileMenuItemListener implements Toolbar.OnMenuItemClickListener {
    private final AttendeeProfileFragment fragment;

    private ProfileMenuItemListener(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Toolbar.OnMenuItemClickListener create(AttendeeProfileFragment fragment) {
        return new ProfileMenuItemListener(fragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.fragment.onSettingsClicked(menuItem);
    }
}
