/*
 * Rx callback bound to one SchedulePagerFragment: each emitted value is cast to
 * ScrollableContainer.Direction, such as those ScrollListenerAdapter publishes, and passed to
 * toggleTabsOnScroll.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.utils.ScrollableContainer;

import rx.functions.Action1;

final class SchedulePagerScrollAction implements Action1 {
    private final SchedulePagerFragment fragment;

    private SchedulePagerScrollAction(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SchedulePagerFragment fragment) {
        return new SchedulePagerScrollAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.toggleTabsOnScroll((ScrollableContainer.Direction) o);
    }
}
