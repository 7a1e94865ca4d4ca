/*
 * Action1 bound to one BaseFilteredListFragment that calls its showFilterTooltip with each value
 * it receives, without casting it.
 */
package com.brivivel.android.app.fragments.guide.filter;

import rx.functions.Action1;

final class BaseResumeAction implements Action1 {
    private final BaseFilteredListFragment fragment;

    private BaseResumeAction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseFilteredListFragment p0) {
        return new BaseResumeAction(p0);
    }

    @Override
    public void call(Object p1) {
        fragment.showFilterTooltip(p1);
    }
}
