/*
 * Callback that casts each emitted value to android.util.Pair and passes it to the captured
 * fragment's bindHeader. The pair's element types are not checked at this point.
 */
package com.brivivel.android.app.fragments.profiles;

import android.util.Pair;

final class ProfileInformationPairConsumer implements rx.functions.Action1 {
    private final ProfileInformationFragment fragment;

    private ProfileInformationPairConsumer(ProfileInformationFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ProfileInformationFragment fragment) {
        return new ProfileInformationPairConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.bindHeader((Pair) arg);
    }
}
