package com.brivivel.android.app.fragments.note;

/**
 * Stateless rx.functions.Action1, shared as one instance; its argument must be a Throwable.
 */
final class ViewNoteErrorHandler implements rx.functions.Action1 {

    private static final ViewNoteErrorHandler instance = new ViewNoteErrorHandler();

    private ViewNoteErrorHandler() {
    }

    public static rx.functions.Action1 create() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ViewNoteFragment.onAttendeeUpdateError((Throwable) obj);
    }
}
