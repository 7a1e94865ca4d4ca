/*
 * Feeds each List emitted by an RxJava stream to NotesFragment.showNotes, with the fragment
 * captured at create time.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.functions.Action1 consuming a List via showNotes; elements are not type-checked here.
 */
final class NotesListConsumer implements rx.functions.Action1 {

    private final NotesFragment fragment;

    private NotesListConsumer(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.functions.Action1 create(NotesFragment notesFragment) {
        return new NotesListConsumer(notesFragment);
    }

    @Override
    public void call(Object obj) {
        // Anything other than a List fails this cast with ClassCastException.
        this.fragment.showNotes((List) obj);
    }
}
