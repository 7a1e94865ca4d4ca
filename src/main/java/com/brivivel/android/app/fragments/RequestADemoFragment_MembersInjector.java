/*
 * Fills a RequestADemoFragment's injected fields: the BaseAppFragment injector handles the
 * inherited ones, then houstonProvider is set from its provider. Both dependencies are fixed at
 * construction and reused for every fragment injected.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RequestADemoFragment_MembersInjector implements MembersInjector<RequestADemoFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProviderProvider;

  public RequestADemoFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProviderProvider) {
    // Checked only with assertions enabled; otherwise a null is stored and fails at first use in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
  }

  @Override
  public void injectMembers(RequestADemoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the base class's fields are set before houstonProvider.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static MembersInjector<RequestADemoFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProviderProvider) {
    return new RequestADemoFragment_MembersInjector(supertypeInjector, houstonProviderProvider);
  }
}
