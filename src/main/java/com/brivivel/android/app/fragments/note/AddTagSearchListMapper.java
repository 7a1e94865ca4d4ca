/*
 * Untyped RxJava Func1 that turns a whole emitted List, not its single elements, into the
 * fragment's attendees section; create returns a new instance each time.
 */
package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * rx.functions.Func1 passing each received List to AddTagFragment.attendeesSection.
 */
final class AddTagSearchListMapper implements rx.functions.Func1 {

    private final AddTagFragment fragment;

    private AddTagSearchListMapper(AddTagFragment addTagFragment) {
        this.fragment = addTagFragment;
    }

    public static rx.functions.Func1 create(AddTagFragment addTagFragment) {
        return new AddTagSearchListMapper(addTagFragment);
    }

    @Override
    public Object call(Object obj) {
        // The raw List cast checks only that the element is a List, not what it contains.
        return this.fragment.attendeesSection((List) obj);
    }
}
