/*
 * Passes each List an RxJava stream emits to ViewNoteFragment.onAttendeesLoaded, holding the
 * fragment strongly.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.functions.Action1 that passes each received List to ViewNoteFragment.onAttendeesLoaded.
 */
final class ViewNoteTagsConsumer implements rx.functions.Action1 {

    private final ViewNoteFragment fragment;

    private ViewNoteTagsConsumer(ViewNoteFragment viewNoteFragment) {
        this.fragment = viewNoteFragment;
    }

    public static rx.functions.Action1 create(ViewNoteFragment viewNoteFragment) {
        return new ViewNoteTagsConsumer(viewNoteFragment);
    }

    @Override
    public void call(Object obj) {
        // Only the List type is checked by this cast; element types are left unchecked.
        this.fragment.onAttendeesLoaded((List) obj);
    }
}
