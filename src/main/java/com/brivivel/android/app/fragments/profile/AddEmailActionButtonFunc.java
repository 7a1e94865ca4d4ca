package com.brivivel.android.app.fragments.profile;

import rx.functions.Func1;

/**
 * Adapts an untyped Func1 call to AddEmailFragment.createProfileUpdate; the input must be a
 * String or the cast throws ClassCastException.
 */
final class AddEmailActionButtonFunc implements Func1 {

    private final AddEmailFragment fragment;

    private AddEmailActionButtonFunc(AddEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static Func1 create(AddEmailFragment fragment) {
        return new AddEmailActionButtonFunc(fragment);
    }

    @Override
    public Object call(Object x) {
        return fragment.createProfileUpdate((String)x);
    }
}
