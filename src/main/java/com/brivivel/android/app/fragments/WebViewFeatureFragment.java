package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Web page feature of the left menu: a WebViewFragment for a URL that remembers, per feature, the
 * last page the user reached.
 */
public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {

    /**
     * Key prefix; the page title is appended. For the title "Agenda" the key is
     * "WebViewFeatureFragment.lastUrl.Agenda", so features with equal titles share one saved URL.
     */
    static final String PREF_LAST_URL = "WebViewFeatureFragment.lastUrl.";

    SharedPreferences appPreferences;

    public static WebViewFeatureFragment newInstance(final String title, final String url) {
        // The throwaway WebViewFragment only builds the argument bundle, so both classes read the
        // same keys.
        final Bundle arguments = WebViewFragment.newInstance(title, url, true).getArguments();
        final WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void onPageLoaded(final String url) {
        // apply() writes in the background. A null title gives the key suffix "null".
        appPreferences.edit().putString(PREF_LAST_URL + getTitle(getActivity()), url).apply();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
