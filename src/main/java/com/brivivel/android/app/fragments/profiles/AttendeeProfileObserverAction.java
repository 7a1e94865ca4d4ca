/*
 * No-argument action that unregisters the DataSetObserver captured at creation by calling the
 * fragment's unregisterPagerObserver. No stream value is involved; only the captured fragment and
 * observer matter.
 */
package com.brivivel.android.app.fragments.profiles;

import android.database.DataSetObserver;

final class AttendeeProfileObserverAction implements rx.functions.Action0 {
    private final AttendeeProfileFragment fragment;
    private final DataSetObserver observer;

    private AttendeeProfileObserverAction(AttendeeProfileFragment fragment, DataSetObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    public static rx.functions.Action0 create(AttendeeProfileFragment fragment, DataSetObserver observer) {
        return new AttendeeProfileObserverAction(fragment, observer);
    }

    @Override
    public void call() {
        // Both fields are final, so every call repeats the same unregister with the same observer.
        fragment.unregisterPagerObserver(observer);
    }
}
