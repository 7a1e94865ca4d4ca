/*
 * Touch listener that sends every touch on its view to the fragment's onPagerTouch and returns
 * that result unchanged. Under Android's contract, returning true marks the event as consumed.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.MotionEvent;
import android.view.View;

final class AttendeeProfileTouchListener implements View.OnTouchListener {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileTouchListener(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnTouchListener create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileTouchListener(fragment);
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        return fragment.onPagerTouch(arg0, arg1);
    }
}
