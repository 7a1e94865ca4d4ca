package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.c.b_2 consuming a List via _lambda$onViewCreated$7; elements are not type-checked here.
 */
final class NotesListConsumer implements rx.c.b_2 {

    private final NotesFragment fragment;

    private NotesListConsumer(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.c.b_2 create(NotesFragment notesFragment) {
        return new NotesListConsumer(notesFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$7((List) obj);
    }
}
