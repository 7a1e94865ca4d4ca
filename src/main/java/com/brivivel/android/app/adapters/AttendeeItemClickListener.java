/*
 * Turns a tap on a row of the attendee list into a call to the adapter's onItemClicked with the
 * row's position and the tapped view; the position stays as given to create, even if the list
 * changes later.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

/**
 * Row click of the attendee list: reports the attendee at the position captured at bind time.
 */
final class AttendeeItemClickListener implements View.OnClickListener {
    private final AttendeeAdapter adapter;
    private final int position;

    private AttendeeItemClickListener(AttendeeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(AttendeeAdapter adapter, int position) {
        return new AttendeeItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClicked(position, v);
    }
}
