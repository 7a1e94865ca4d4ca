/*
 * Click listener that passes the clicked view to onStickyHeaderClick on the BaseDetailsFragment
 * given to create.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

final class StickyHeaderClickListener implements View.OnClickListener {
    private final BaseDetailsFragment fragment;

    private StickyHeaderClickListener(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(BaseDetailsFragment fragment) {
        return new StickyHeaderClickListener(fragment);
    }

    @Override
    public void onClick(View ignore) {
        // The view parameter is passed on unchanged to the fragment.
        fragment.onStickyHeaderClick(ignore);
    }
}
