package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

/**
 * Stateless mapping from a BaseAppFragment; one shared instance serves every stream.
 */
final class RatingFragmentFunc implements rx.c.f_2 {
    private static final RatingFragmentFunc INSTANCE = new RatingFragmentFunc();

    private RatingFragmentFunc() {
    }

    public static rx.c.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return RatingPanelController.toFragment((BaseAppFragment) o);
    }
}
