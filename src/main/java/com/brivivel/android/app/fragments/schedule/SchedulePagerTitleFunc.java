/*
 * Supplier bound to one SchedulePagerFragment: each call() reads fragment.trimmedTitle() at that
 * moment, so the title reflects the fragment when invoked, not when created.
 */
package com.brivivel.android.app.fragments.schedule;

import rx.functions.Func0;

final class SchedulePagerTitleFunc implements Func0 {
    private final SchedulePagerFragment fragment;

    private SchedulePagerTitleFunc(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Func0 create(SchedulePagerFragment fragment) {
        return new SchedulePagerTitleFunc(fragment);
    }

    @Override
    public Object call() {
        return fragment.trimmedTitle();
    }
}
