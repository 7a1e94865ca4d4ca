package com.brivivel.android.app.fragments.note;

/**
 * Runnable that forwards to NewNoteFragment.scrollToLastTag; it holds a strong reference
 * to the fragment.
 */
final class NewNoteViewCreated2Runnable implements Runnable {

    private final NewNoteFragment fragment;

    private NewNoteViewCreated2Runnable(NewNoteFragment newNoteFragment) {
        this.fragment = newNoteFragment;
    }

    public static Runnable create(NewNoteFragment newNoteFragment) {
        return new NewNoteViewCreated2Runnable(newNoteFragment);
    }

    @Override
    public void run() {
        this.fragment.scrollToLastTag();
    }
}
