/*
 * RxJava callback that takes each emitted value, casts it to Attendee, and passes it to the
 * fragment's setupFab together with the scroll view captured at creation.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

final class AttendeeProfileActivityConsumer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;
    private final com.github.ksoichiro.android.observablescrollview.Scrollable scrollView;

    private AttendeeProfileActivityConsumer(AttendeeProfileFragment fragment, com.github.ksoichiro.android.observablescrollview.Scrollable scrollView) {
        this.fragment = fragment;
        this.scrollView = scrollView;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment, com.github.ksoichiro.android.observablescrollview.Scrollable scrollView) {
        return new AttendeeProfileActivityConsumer(fragment, scrollView);
    }

    @Override
    public void call(Object arg) {
        // A value of any other type throws ClassCastException here. A null value passes the cast
        // and reaches setupFab as null.
        fragment.setupFab(scrollView, (Attendee) arg);
    }
}
