/*
 * Supplies a SocialPanelFragment with five dependencies for Dagger, among them a Jackson
 * ObjectMapper and profile and hub settings datasets. The constructor, or create, stores an
 * injector for a supertype and one provider per field. injectMembers hands the fragment to that
 * injector, then asks each provider once and writes the fields in the order the providers were
 * declared.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialPanelFragment_MembersInjector implements MembersInjector<SocialPanelFragment> {
  /**
   * Bound with ? super, so any injector for a superclass of SocialPanelFragment can fill the
   * inherited fields.
   */
  private final MembersInjector<? super SocialPanelFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  /**
   * Provides the Jackson ObjectMapper placed into the fragment's objectMapper field.
   */
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<SocialProvider> socialProviderProvider;

  public SocialPanelFragment_MembersInjector(MembersInjector<? super SocialPanelFragment> supertypeInjector, Provider<ReactiveDataFacade> dataFacadeProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider, Provider<ObjectMapper> objectMapperProvider, Provider<SocialProvider> socialProviderProvider) {
    // The assertions guard the arguments only when they are enabled at runtime; each final field
    // is set exactly once here.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
  }

  @Override
  public void injectMembers(SocialPanelFragment instance) {
    // Thrown before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields come first; if this throws, none of the five fields below is written.
    supertypeInjector.injectMembers(instance);
    instance.dataFacade = dataFacadeProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    // This is the final assignment; an exception from an earlier provider leaves socialProvider
    // and any other later field unassigned.
    instance.socialProvider = socialProviderProvider.get();
  }

  /**
   * Static form of the constructor, taking the same six arguments.
   */
  public static MembersInjector<SocialPanelFragment> create(MembersInjector<? super SocialPanelFragment> supertypeInjector, Provider<ReactiveDataFacade> dataFacadeProvider, Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider, Provider<ObjectMapper> objectMapperProvider, Provider<SocialProvider> socialProviderProvider) {
    return new SocialPanelFragment_MembersInjector(supertypeInjector, dataFacadeProvider, profileDatasetProvider, hubSettingsDatasetProvider, objectMapperProvider, socialProviderProvider);
  }
}
