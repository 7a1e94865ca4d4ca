/*
 * Stateless Rx Func1, shared as one static instance, that converts each emitted BaseAppFragment
 * through RatingPanelController.toPair.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class RatingFragmentFunc implements rx.functions.Func1 {
    private static final RatingFragmentFunc INSTANCE = new RatingFragmentFunc();

    private RatingFragmentFunc() {
    }

    /**
     * Callers all receive the same object, since the function keeps no per-use state.
     */
    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RatingPanelController.toPair((BaseAppFragment) o);
    }
}
