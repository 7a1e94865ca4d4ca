/*
 * Passes each rx.Notification to the fragment's stopRefreshAnimation. Because it sees
 * notifications, one action can react to next, error and completion events alike.
 */
package com.brivivel.android.app.fragments.profiles;

import rx.functions.Action1;

final class ProfileViewCreatedAction implements Action1 {
    private final AttendeeProfileFragment fragment;

    private ProfileViewCreatedAction(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Action1 create(AttendeeProfileFragment fragment) {
        return new ProfileViewCreatedAction(fragment);
    }

    @Override
    public void call(Object obj) {
        this.fragment.stopRefreshAnimation((rx.Notification) obj);
    }
}
