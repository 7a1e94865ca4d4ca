/*
 * Callback that casts each emitted value to a raw List and passes it to the fragment's
 * onActivityLoaded, along with the view captured at creation.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import java.util.List;

final class AttendeeProfileListConsumer implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;
    private final View view;

    private AttendeeProfileListConsumer(AttendeeProfileFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment, View view) {
        return new AttendeeProfileListConsumer(fragment, view);
    }

    @Override
    public void call(Object arg) {
        // The view is fixed for each instance, so each view being bound needs its own consumer
        // from create.
        fragment.onActivityLoaded(view, (List) arg);
    }
}
