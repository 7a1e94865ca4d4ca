/*
 * RxJava Action1 that passes each emitted value, cast to Boolean, to the bound
 * AttendeeProfileFragment's showContent. It keeps a reference to that fragment for as long as the
 * action itself is held.
 */
package com.brivivel.android.app.fragments.profiles;

final class ViewCreatedBooleanAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private ViewCreatedBooleanAction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment profileFragment) {
        return new ViewCreatedBooleanAction(profileFragment);
    }

    @Override
    public void call(Object arg0) {
        this.fragment.showContent((Boolean) arg0);
    }
}
