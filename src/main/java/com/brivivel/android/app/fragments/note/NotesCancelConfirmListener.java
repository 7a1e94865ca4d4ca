/*
 * Bridges a dialog button click to NotesFragment.onDeleteCancelled; each instance holds its
 * fragment strongly while the dialog keeps the listener.
 */
package com.brivivel.android.app.fragments.note;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Dialog button listener that passes the dialog and button index to onDeleteCancelled.
 */
final class NotesCancelConfirmListener implements OnClickListener {

    private final NotesFragment fragment;

    private NotesCancelConfirmListener(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static OnClickListener create(NotesFragment notesFragment) {
        return new NotesCancelConfirmListener(notesFragment);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The int is the button identifier supplied by the dialog, forwarded without any check, so
        // the fragment decides what each button means.
        this.fragment.onDeleteCancelled(dialogInterface, i);
    }
}
