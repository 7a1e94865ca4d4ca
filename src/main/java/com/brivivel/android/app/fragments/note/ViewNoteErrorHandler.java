package com.brivivel.android.app.fragments.note;

/**
 * Stateless rx.c.b_2, shared as one instance; its argument must be a Throwable.
 */
final class ViewNoteErrorHandler implements rx.c.b_2 {

    private static final ViewNoteErrorHandler instance = new ViewNoteErrorHandler();

    private ViewNoteErrorHandler() {
    }

    public static rx.c.b_2 create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ViewNoteFragment._lambda$onViewCreated$3((Throwable) obj);
    }
}
