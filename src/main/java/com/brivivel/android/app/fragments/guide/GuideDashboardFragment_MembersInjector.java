/*
 * Injects a GuideDashboardFragment: after its superclass injector has filled the inherited fields,
 * the fragment's houstonProvider field receives the instance returned by the matching javax.inject
 * Provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideDashboardFragment_MembersInjector implements MembersInjector<GuideDashboardFragment> {
  private final MembersInjector<? super GuideDashboardFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProviderProvider;

  public GuideDashboardFragment_MembersInjector(MembersInjector<? super GuideDashboardFragment> supertypeInjector, Provider<HoustonProvider> houstonProviderProvider) {
    // These null checks run only with assertions enabled; otherwise a null supertype injector
    // fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
  }

  @Override
  public void injectMembers(GuideDashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited members are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Each call runs a fresh get(), and how the binding is scoped decides whether the instance is
    // shared.
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static MembersInjector<GuideDashboardFragment> create(MembersInjector<? super GuideDashboardFragment> supertypeInjector, Provider<HoustonProvider> houstonProviderProvider) {
    return new GuideDashboardFragment_MembersInjector(supertypeInjector, houstonProviderProvider);
  }
}
