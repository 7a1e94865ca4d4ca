/*
 * Fills the injectable fields of an AccessCodeFragment from Dagger providers. The BaseAppFragment
 * injector fills the inherited fields first. Then each of five providers is asked once for a
 * value, which is stored in the matching field. The constructor only keeps the providers, and
 * create wraps it. injectMembers runs once per fragment instance, so each instance gets whatever
 * the providers hand out at that moment.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccessCodeFragment_MembersInjector implements MembersInjector<AccessCodeFragment> {
  /**
   * Handles the fields declared on BaseAppFragment, so this class only has to set
   * AccessCodeFragment's own fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AccessCodeFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These asserts check anything only when Java assertions are enabled. Otherwise a null
    // provider is stored as is and fails later, inside injectMembers, with a NullPointerException.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AccessCodeFragment instance) {
    // Rejects a null fragment before any provider or the supertype injector is touched, and gives
    // a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get() runs now, once per injection, so the fragment keeps the value current at
    // injection time. Later changes to what the provider returns do not reach it.
    instance.appId = appIdProvider.get();
    instance.isSingle = isSingleProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<AccessCodeFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // Static factory with the same effect as calling the constructor directly.
    return new AccessCodeFragment_MembersInjector(supertypeInjector, appIdProvider, isSingleProvider, houstonProviderProvider, sharedPreferencesProvider, hubSettingsDatasetProvider);
  }
}
