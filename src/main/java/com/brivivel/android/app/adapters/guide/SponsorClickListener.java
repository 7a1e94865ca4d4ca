package com.brivivel.android.app.adapters.guide;

import android.view.View;

/**
 * Row click of the sponsors list: reports the position captured at bind time to the adapter.
 */
final class SponsorClickListener implements View.OnClickListener {
    private final SponsorsAdapter adapter;
    /**
     * The position at bind time, not the row's adapter position when the click happens.
     */
    private final int position;

    private SponsorClickListener(SponsorsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(SponsorsAdapter adapter, int position) {
        return new SponsorClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes along so the adapter can use it.
        adapter.onItemClick(position, view);
    }
}
