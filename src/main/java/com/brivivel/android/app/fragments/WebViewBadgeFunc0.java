package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Func0;

/**
 * Deferred Func0 that holds one badge and, each time it is called, returns
 * WebViewFragment.badgeName for that badge instead of computing the value up front.
 */
final /* synthetic */ class WebViewBadgeFunc0 implements Func0 {
    private final Badge badge;

    private WebViewBadgeFunc0(final Badge badge) {
        this.badge = badge;
    }

    public static Func0 create(final Badge badge) {
        return new WebViewBadgeFunc0(badge);
    }

    @Override
    public Object call() {
        return WebViewFragment.badgeName(this.badge);
    }
}
