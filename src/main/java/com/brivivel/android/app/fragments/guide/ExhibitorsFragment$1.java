/*
 * Keeps the exhibitor list's sticky header in step with scrolling by passing the RecyclerView and
 * the fragment's adapter to the sticky header layout on every onScrolled call.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

class ExhibitorsFragment$1 extends OnScrollListener {
    final ExhibitorsFragment fragment;

    ExhibitorsFragment$1(ExhibitorsFragment exhibitorsfragment) {
        super();
        fragment = exhibitorsfragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j) {
        super.onScrolled(recyclerview, i, j);
        fragment.mStickyHeaderLayout.doTheStickyThing(recyclerview, fragment.mExhibitorsAdapter);
    }
}
