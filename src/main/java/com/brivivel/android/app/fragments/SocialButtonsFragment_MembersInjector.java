/*
 * Fills a SocialButtonsFragment's single injected field, hubSettingsDataset, after the
 * BaseAppFragment injector has filled the inherited fields. The two dependencies come in through
 * the constructor or create and do not change afterward.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialButtonsFragment_MembersInjector implements MembersInjector<SocialButtonsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public SocialButtonsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {
    // Null is refused with a NullPointerException before either dependency is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get per call, so the provider's binding decides whether fragments share one dataset.
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<SocialButtonsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new SocialButtonsFragment_MembersInjector(supertypeInjector, hubSettingsDatasetProvider);
  }
}
