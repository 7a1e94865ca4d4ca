/*
 * Runnable bound to one BaseFilteredListFragment whose run calls resetFilter on it, keeping a
 * reference to that fragment while the Runnable lives.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class BaseViewCreatedRunnable implements Runnable {
    private final BaseFilteredListFragment fragment;

    private BaseViewCreatedRunnable(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(BaseFilteredListFragment p0) {
        return new BaseViewCreatedRunnable(p0);
    }

    @Override
    public void run() {
        fragment.resetFilter();
    }
}
