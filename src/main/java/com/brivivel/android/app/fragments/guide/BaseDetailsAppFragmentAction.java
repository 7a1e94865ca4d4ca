/*
 * Forwards each value an RxJava stream emits to onAppFragment on the fragment captured by create,
 * cast to BaseAppFragment.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final class BaseDetailsAppFragmentAction implements Action1 {

    private final BaseDetailsFragment fragment;

    private BaseDetailsAppFragmentAction(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseDetailsFragment fragment) {
        return new BaseDetailsAppFragmentAction(fragment);
    }

    @Override
    public void call(Object x) {
        // A value of any other type throws ClassCastException here.
        fragment.onAppFragment((BaseAppFragment) x);
    }
}
