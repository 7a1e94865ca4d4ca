/*
 * Fills a RatingFragment's injected fields. After the BaseAppFragment injector handles the
 * inherited fields, injectMembers stores a SocialProvider, the hub settings dataset and a String
 * from briefcaseEventIdProvider. The String comes from a plain Provider<String>, so its value is
 * whatever that binding yields at the moment of each injection call.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  /**
   * Read on every injectMembers call rather than once here, so each injected fragment gets the
   * binding's value at its own injection time.
   */
  private final Provider<String> briefcaseEventIdProvider;

  public RatingFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<String> briefcaseEventIdProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // A null fragment is refused before the superclass injector or any provider is used, so a bad
    // call asks no provider for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    // The last assignment; if an earlier get throws, briefcaseEventId keeps its previous value.
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static MembersInjector<RatingFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<String> briefcaseEventIdProvider) {
    return new RatingFragment_MembersInjector(supertypeInjector, socialProviderProvider, hubSettingsDatasetProvider, briefcaseEventIdProvider);
  }
}
