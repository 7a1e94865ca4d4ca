/*
 * Long-click counterpart of NoteClickListener: forwards to NotesAdapter.onTagsLongClick with the
 * position captured at creation and returns its boolean, which tells Android whether the long
 * click was consumed.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class NoteLongClickListener implements View.OnLongClickListener {
    private final NotesAdapter adapter;
    private final int position;

    private NoteLongClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnLongClickListener create(NotesAdapter adapter, int position) {
        return new NoteLongClickListener(adapter, position);
    }

    @Override
    public boolean onLongClick(View _view) {
        return adapter.onTagsLongClick(position, _view);
    }
}
