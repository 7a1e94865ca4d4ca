package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.c.b_2 that passes each received List to ViewNoteFragment._lambda$onViewCreated$2.
 */
final class ViewNoteTagsConsumer implements rx.c.b_2 {

    private final ViewNoteFragment fragment;

    private ViewNoteTagsConsumer(ViewNoteFragment viewNoteFragment) {
        this.fragment = viewNoteFragment;
    }

    public static rx.c.b_2 create(ViewNoteFragment viewNoteFragment) {
        return new ViewNoteTagsConsumer(viewNoteFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$2((List) obj);
    }
}
