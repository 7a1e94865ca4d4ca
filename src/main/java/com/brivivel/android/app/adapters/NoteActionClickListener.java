/*
 * Click listener bound to one NotesAdapter and an item position captured at creation; every click
 * calls adapter.onViewClick with that position and the clicked view, and the position stays the
 * same even if items later move.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class NoteActionClickListener implements View.OnClickListener {
    private final NotesAdapter adapter;
    private final int position;

    private NoteActionClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(NotesAdapter adapter, int position) {
        return new NoteActionClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onViewClick(position, view);
    }
}
