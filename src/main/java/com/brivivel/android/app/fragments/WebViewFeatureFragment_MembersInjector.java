/*
 * Fills a WebViewFeatureFragment. The WebViewFragment injector runs first, then appPreferences is
 * set. onPageLoaded later writes the last loaded URL to appPreferences under PREF_LAST_URL plus
 * the title.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFeatureFragment_MembersInjector implements MembersInjector<WebViewFeatureFragment> {
  private final MembersInjector<WebViewFragment> supertypeInjector;
  private final Provider<SharedPreferences> appPreferencesProvider;

  public WebViewFeatureFragment_MembersInjector(
      MembersInjector<WebViewFragment> supertypeInjector,
      Provider<SharedPreferences> appPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(WebViewFeatureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype here is WebViewFragment rather than BaseAppFragment, so the base injection is
    // whatever that injector does.
    supertypeInjector.injectMembers(instance);
    // Must be set before the first onPageLoaded, which calls edit on this field with no null
    // check.
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static MembersInjector<WebViewFeatureFragment> create(
      MembersInjector<WebViewFragment> supertypeInjector,
      Provider<SharedPreferences> appPreferencesProvider) {
    return new WebViewFeatureFragment_MembersInjector(supertypeInjector, appPreferencesProvider);
  }
}
