/*
 * Fills the injectable fields of a BaseLogoutFragment for Dagger. The supertype injector runs
 * first for BaseAppFragment's fields, then each of the four providers supplies one field of this
 * class. The fragment must be injected before its onCreate runs, because
 * BaseLogoutFragment.onCreate copies socialProvider into logoutProvider, which no provider sets.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseLogoutFragment_MembersInjector implements MembersInjector<BaseLogoutFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  /**
   * The assert checks run only when assertions are enabled; otherwise a null provider goes
   * unnoticed until the first injection.
   */
  public BaseLogoutFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(BaseLogoutFragment instance) {
    // Null is rejected before the supertype injector is called, so a failed call leaves no field
    // half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called once per injection, so whether two fragments share an object
    // depends on the provider's scope, not on this class.
    instance.appId = appIdProvider.get();
    instance.socialProvider = socialProviderProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  public static MembersInjector<BaseLogoutFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new BaseLogoutFragment_MembersInjector(supertypeInjector, appIdProvider, socialProviderProvider, reactiveDataFacadeProvider, profileDatasetProvider);
  }
}
