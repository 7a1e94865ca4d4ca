package com.brivivel.android.app.fragments;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Badge;

import rx.functions.Action1;

/**
 * Action1 that carries a web-view fragment and a Uri fixed at creation. For each emitted Badge it
 * calls the fragment's loadBadgeUrl with that same Uri and the badge.
 */
final /* synthetic */ class WebViewBadgeAction implements Action1 {
    private final WebViewFragment fragment;
    private final Uri uri;

    private WebViewBadgeAction(final WebViewFragment fragment, final Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    public static Action1 create(final WebViewFragment webViewFragment, final Uri uri) {
        return new WebViewBadgeAction(webViewFragment, uri);
    }

    @Override
    public void call(final Object o) {
        this.fragment.loadBadgeUrl(this.uri, (Badge)o);
    }
}
