/*
 * Stateless shared Func1 that hands a List to
 * AttendeeFilteredListFragment.featureMetadataObservable and returns that static method's result.
 */
package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

import rx.functions.Func1;

final class AttendeeListFunction implements Func1 {
    private static final AttendeeListFunction INSTANCE = new AttendeeListFunction();

    private AttendeeListFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1) {
        // The raw List cast does not check element types.
        return AttendeeFilteredListFragment.featureMetadataObservable((List)p1);
    }
}
