package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.c.f_2 mapping a List through NotesFragment._lambda$onViewCreated$5; the raw List cast checks
 * no element types.
 */
final class NotesListMapper implements rx.c.f_2 {

    private final NotesFragment fragment;

    private NotesListMapper(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    public static rx.c.f_2 create(NotesFragment notesFragment) {
        return new NotesListMapper(notesFragment);
    }

    @Override
    public Object call(Object obj) {
        return this.fragment._lambda$onViewCreated$5((List) obj);
    }
}
