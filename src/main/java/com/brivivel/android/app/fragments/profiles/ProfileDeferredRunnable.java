/*
 * Wraps the fragment's stopRefreshing in a Runnable so the call can be handed off and run later.
 * It keeps a strong reference to the fragment until the runnable itself is discarded.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileDeferredRunnable implements Runnable {
    private final AttendeeProfileFragment fragment;

    private ProfileDeferredRunnable(AttendeeProfileFragment attendeeProfileFragment) {
        this.fragment = attendeeProfileFragment;
    }

    public static Runnable create(AttendeeProfileFragment fragment) {
        return new ProfileDeferredRunnable(fragment);
    }

    @Override
    public void run() {
        this.fragment.stopRefreshing();
    }
}
