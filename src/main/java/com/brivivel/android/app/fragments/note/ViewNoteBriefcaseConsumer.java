package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

/**
 * rx.functions.Action1 that passes a NoteBriefcase to the captured fragment; any other type throws
 * ClassCastException.
 */
final class ViewNoteBriefcaseConsumer implements rx.functions.Action1 {

    private final ViewNoteFragment fragment;

    private ViewNoteBriefcaseConsumer(ViewNoteFragment viewNoteFragment) {
        this.fragment = viewNoteFragment;
    }

    public static rx.functions.Action1 create(ViewNoteFragment viewNoteFragment) {
        return new ViewNoteBriefcaseConsumer(viewNoteFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.bindNote((NoteBriefcase) obj);
    }
}
