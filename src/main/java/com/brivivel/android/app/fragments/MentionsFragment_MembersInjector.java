/*
 * Fills a MentionsFragment's injected fields. injectMembers first hands the instance to the
 * BaseAppFragment injector so the inherited fields are set, then takes one value from each of its
 * two providers for dataFacade and hubSettingsDataset. The providers are fixed at construction and
 * kept for every later injection.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MentionsFragment_MembersInjector implements MembersInjector<MentionsFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public MentionsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // kept and fails with a NullPointerException on the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(MentionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields go first, so a failure there leaves both fields of this class untouched.
    supertypeInjector.injectMembers(instance);
    instance.dataFacade = dataFacadeProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<MentionsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new MentionsFragment_MembersInjector(supertypeInjector, dataFacadeProvider, hubSettingsDatasetProvider);
  }
}
