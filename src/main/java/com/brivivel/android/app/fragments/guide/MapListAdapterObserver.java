package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adapter data observer for handling visibility of the "No content" view in MapListFragment.
 */
class MapListAdapterObserver extends RecyclerView.AdapterDataObserver {
    final MapListFragment fragment;

    MapListAdapterObserver(MapListFragment mapListFragment) {
        fragment = mapListFragment;
    }

    @Override
    public void onChanged() {
        // Hides the no-content view when there is at least one item and shows it otherwise. The
        // view must already be bound when this runs.
        int count = fragment.mPlacesAdapter.getItemCount();
        fragment.mNoContentTextView.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }
}
