package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that passes the dialog and the clicked button index to onDeleteConfirmed.
 */
final class NotesDeleteConfirmListener implements OnClickListener {

    private final NotesFragment fragment;

    private NotesDeleteConfirmListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static OnClickListener create(NotesFragment notesFragment) {
        return new NotesDeleteConfirmListener(notesFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.onDeleteConfirmed(dialogInterface, i);
    }
}
