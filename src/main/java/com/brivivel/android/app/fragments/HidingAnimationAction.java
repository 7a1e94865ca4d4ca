/*
 * Each page subscribes one of these to the fragment's controls state subject. Every emitted Pair,
 * float first and boolean second, goes with the page footer to runHidingAnimation.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;
import android.view.ViewGroup;

import rx.functions.Action1;

final class HidingAnimationAction implements Action1 {

    private final ViewGroup group;

    private HidingAnimationAction(ViewGroup group) {
        this.group = group;
    }

    public static Action1 create(ViewGroup group) {
        return new HidingAnimationAction(group);
    }

    @Override
    public void call(Object obj) {
        PhotoDetailsPagerAdapter.runHidingAnimation(group, ((Pair) obj));
    }
}
