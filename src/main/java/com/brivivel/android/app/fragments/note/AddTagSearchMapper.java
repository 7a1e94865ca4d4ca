/*
 * Wraps AddTagFragment.eventTag as an untyped RxJava Func1 so event-card tuples can be mapped
 * inside a stream; each instance holds the fragment strongly.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.ReactiveDataFacade.EventCardTuple;

/**
 * rx.functions.Func1 mapping each EventCardTuple through AddTagFragment.eventTag.
 */
final class AddTagSearchMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;

    private AddTagSearchMapper(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment) {
        return new AddTagSearchMapper(addTagFragment);
    }

    @Override
    public Object call(Object obj) {
        // A non-EventCardTuple element fails this cast with ClassCastException.
        return this.fragment.eventTag((EventCardTuple) obj);
    }
}
