package com.brivivel.android.app.fragments.note;

/**
 * Runnable that forwards to NewNoteFragment.moveCursorToEnd and keeps the fragment
 * reachable while it is queued.
 */
final class NewNoteViewCreated3Runnable implements Runnable {

    private final NewNoteFragment fragment;

    private NewNoteViewCreated3Runnable(NewNoteFragment newNoteFragment) {
        this.fragment = newNoteFragment;
    }

    public static Runnable create(NewNoteFragment newNoteFragment) {
        return new NewNoteViewCreated3Runnable(newNoteFragment);
    }

    @Override
    public void run() {
        this.fragment.moveCursorToEnd();
    }
}
