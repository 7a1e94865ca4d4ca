/*
 * Long-click listener bound to a NotesAdapter and a fixed position; onViewLongClick decides the
 * result, and its boolean is returned as is, which Android reads as whether the long click was
 * consumed.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class NoteActionLongClickListener implements View.OnLongClickListener {
    private final NotesAdapter adapter;
    private final int position;

    private NoteActionLongClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnLongClickListener create(NotesAdapter adapter, int position) {
        return new NoteActionLongClickListener(adapter, position);
    }

    @Override
    public boolean onLongClick(View view) {
        return adapter.onViewLongClick(position, view);
    }
}
