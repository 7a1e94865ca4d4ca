package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.c.b_2;

/**
 * Action that forwards each emitted BaseAppFragment to the fragment's onAppFragment.
 */
final class BaseDetailsAppFragmentAction implements b_2 {

    private final BaseDetailsFragment fragment;

    private BaseDetailsAppFragmentAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(BaseDetailsFragment fragment) {
        return new BaseDetailsAppFragmentAction(fragment);
    }

    @Override
    public void call(Object x) {
        // Anything but a BaseAppFragment or null throws ClassCastException.
        fragment.onAppFragment((BaseAppFragment) x);
    }
}
