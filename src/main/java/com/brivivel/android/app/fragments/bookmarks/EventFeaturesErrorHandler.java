/*
 * Stateless shared Func1 that maps each Throwable it receives to whatever
 * BookmarkByEventFragment.emptyOnFeaturesError returns for it; it holds no state, so one instance
 * is shared.
 */
package com.brivivel.android.app.fragments.bookmarks;

final class EventFeaturesErrorHandler implements rx.functions.Func1 {

    private static final EventFeaturesErrorHandler instance = new EventFeaturesErrorHandler();

    private EventFeaturesErrorHandler() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object throwable) {
        return BookmarkByEventFragment.emptyOnFeaturesError((Throwable) throwable);
    }
}
