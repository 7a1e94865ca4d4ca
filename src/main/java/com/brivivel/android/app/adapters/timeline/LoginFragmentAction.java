/*
 * RxJava callback that casts each emitted value to BaseAppFragment and asks the
 * TimelineLoginViewHolder to show it; a value of any other type throws ClassCastException.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

import rx.functions.Action1;

final class LoginFragmentAction implements Action1 {
    private final TimelineLoginViewHolder holder;

    private LoginFragmentAction(TimelineLoginViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(TimelineLoginViewHolder holder) {
        return new LoginFragmentAction(holder);
    }

    @Override
    public void call(Object o) {
        holder.showFragment((BaseAppFragment) o);
    }
}
