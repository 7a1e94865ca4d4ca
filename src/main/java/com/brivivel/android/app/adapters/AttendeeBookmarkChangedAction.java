/*
 * Redraws one attendee row once its bookmark toggle finishes: create keeps the adapter and the row
 * position, and call hands that position to refreshItem.
 */
package com.brivivel.android.app.adapters;

import rx.functions.Action0;

/**
 * Runs after an attendee's bookmark was toggled and redraws that row.
 */
final class AttendeeBookmarkChangedAction implements Action0 {
    private final AttendeeAdapter adapter;
    private final int position;

    private AttendeeBookmarkChangedAction(AttendeeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action0 create(AttendeeAdapter adapter, int position) {
        return new AttendeeBookmarkChangedAction(adapter, position);
    }

    @Override
    public void call() {
        // The position was fixed when the action was made, so the row redrawn is the one bound at
        // that time.
        adapter.refreshItem(position);
    }
}
