package com.brivivel.android.app.fragments.note;

/**
 * rx.c.b_2 that passes a Throwable to the fragment's instance handler _lambda$onViewCreated$6.
 */
final class ViewNoteErrorConsumer implements rx.c.b_2 {

    private final ViewNoteFragment fragment;

    private ViewNoteErrorConsumer(ViewNoteFragment viewNoteFragment) {
        this.fragment = viewNoteFragment;
    }

    public static rx.c.b_2 create(ViewNoteFragment viewNoteFragment) {
        return new ViewNoteErrorConsumer(viewNoteFragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment._lambda$onViewCreated$6((Throwable) obj);
    }
}
