/*
 * Bridges a View click to NotesFragment.openAllNotes; create builds a new listener per call, and
 * each keeps the fragment reachable while the View holds it.
 */
package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * View click listener that forwards every click on its View to NotesFragment.openAllNotes.
 */
final class NotesItemClickListener implements OnClickListener {

    private final NotesFragment fragment;

    private NotesItemClickListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static OnClickListener create(NotesFragment notesFragment) {
        return new NotesItemClickListener(notesFragment);
    }

    @Override
    public void onClick(View view) {
        // The clicked View is passed on, so the fragment can tell which View fired.
        this.fragment.openAllNotes(view);
    }
}
