package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * rx.c.b_2 that passes a NoteBriefcase to the captured fragment; any other type throws
 * ClassCastException.
 */
final class ViewNoteBriefcaseConsumer implements rx.c.b_2 {

    private final ViewNoteFragment fragment;

    private ViewNoteBriefcaseConsumer(ViewNoteFragment viewNoteFragment) {
        this.fragment = viewNoteFragment;
    }

    public static rx.c.b_2 create(ViewNoteFragment viewNoteFragment) {
        return new ViewNoteBriefcaseConsumer(viewNoteFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$5((NoteBriefcase) obj);
    }
}
