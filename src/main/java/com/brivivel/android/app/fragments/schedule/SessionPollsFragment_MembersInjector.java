/*
 * Gives a SessionPollsFragment its SocialProvider, KeenHelper and hub settings dataset for Dagger.
 * The constructor, or create, keeps a BaseAppFragment injector and three providers. injectMembers
 * hands the fragment to the base injector, then assigns socialProvider, keenHelper and
 * hubSettingsDataset in that order.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SessionPollsFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
  /**
   * Declared for BaseAppFragment rather than ? super SessionPollsFragment, so only an injector of
   * that exact type fits.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Holds the provider, not the SocialProvider; the fragment receives the value from its get().
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public SessionPollsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // Only enforced when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    // No field or provider is touched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the base injector throws, the three fields stay unassigned.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Mirrors the constructor and returns the result as the interface type.
   */
  public static MembersInjector<SessionPollsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new SessionPollsFragment_MembersInjector(supertypeInjector, socialProvider, keenHelperProvider, hubSettingsDatasetProvider);
  }
}
