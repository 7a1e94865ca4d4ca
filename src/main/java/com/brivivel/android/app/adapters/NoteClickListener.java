/*
 * Click listener that captures a NotesAdapter and a position at creation and forwards each click,
 * with the clicked view, to onTagsClick for that position.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

final class NoteClickListener implements View.OnClickListener {
    private final NotesAdapter adapter;
    private final int position;

    private NoteClickListener(NotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(NotesAdapter adapter, int position) {
        return new NoteClickListener(adapter, position);
    }

    @Override
    public void onClick(View _view) {
        adapter.onTagsClick(position, _view);
    }
}
