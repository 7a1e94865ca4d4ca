/*
 * Pager adapter for one to three profile pages, whose count and page types follow two flags.
 * Update changes the flags and notifies the pager, and getItemPosition makes the pager rebuild its
 * pages.
 */
package com.brivivel.android.app.fragments.profiles;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class ProfileSectionsAdapter extends FragmentStatePagerAdapter {
    /**
     * Both flags start true, so the adapter shows three pages until update is first called.
     */
    boolean showTags = true;
    boolean showContacts = true;

    public ProfileSectionsAdapter(FragmentManager manager) {
        super(manager);
    }

    public void update(boolean showTags, boolean showContacts) {
        this.showTags = showTags;
        this.showContacts = showContacts;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        // Page 0 is always information; page 1 is tags when tags are shown and contacts otherwise;
        // any later page is contacts.
        return i == 0 ? new ProfileInformationFragment()
                : (!this.showTags || i != 1) ? new ProfileContactsFragment() : new ProfileTagsFragment();
    }

    // POSITION_NONE, so pages are recreated when the set of sections changes
    @Override
    public int getItemPosition(Object obj) {
        return -2;
    }

    @Override
    public int getCount() {
        // Both flags true gives 3, exactly one true gives 2, neither gives 1. For example,
        // showTags false and showContacts true gives the information and contacts pages.
        return (!this.showTags || !this.showContacts) ? (this.showTags || this.showContacts) ? 2 : 1 : 3;
    }
}
