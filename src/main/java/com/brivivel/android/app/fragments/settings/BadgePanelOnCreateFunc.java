/*
 * Adapts BadgePanelFragment.iconFor into an RxJava Func1. Each item is cast to Badge and the
 * fragment's result is returned unchanged, so a non-Badge item throws ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func1;

final class BadgePanelOnCreateFunc implements Func1 {
    private final BadgePanelFragment fragment;
    
    private BadgePanelOnCreateFunc(final BadgePanelFragment fragment) {
        this.fragment = fragment;
    }
    
    public static Func1 create(final BadgePanelFragment fragment) {
        return new BadgePanelOnCreateFunc(fragment);
    }
    
    @Override
    public Object call(final Object p1) {
        return this.fragment.iconFor((Badge)p1);
    }
}
