package com.brivivel.android.app.fragments.note;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click listener for the mode toggle; the clicked View is passed through unchanged to
 * onCancelClick.
 */
final class NotesToggleModeClickListener implements OnClickListener {

    private final NotesFragment fragment;

    private NotesToggleModeClickListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static OnClickListener create(NotesFragment notesFragment) {
        return new NotesToggleModeClickListener(notesFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onCancelClick(view);
    }
}
