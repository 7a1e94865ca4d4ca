/*
 * Stateless shared Action1 that passes each error it receives to
 * BaseFilteredListFragment.logFilterError.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Action1;

final class BaseErrorAction implements Action1 {
    private static final BaseErrorAction INSTANCE = new BaseErrorAction();

    private BaseErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object p1) {
        // The argument must be a Throwable.
        BaseFilteredListFragment.logFilterError((Throwable)p1);
    }
}
