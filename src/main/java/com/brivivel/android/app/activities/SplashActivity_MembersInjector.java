/*
 * Fills the eleven dependency fields of SplashActivity for Dagger once the injector given for
 * BaseActivity has set the inherited ones. The constructor or create stores one provider per
 * field. Each injectMembers call asks every provider for a value and writes it straight into the
 * field. SplashActivity declares these fields without an access modifier, so this class writes
 * them directly and must stay in the same package.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Each provider below matches one SplashActivity field, named by the field plus "Provider".
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Runs before any provider, so inherited fields are in place first.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Source of the config provider whose pullAndCache and getApplicationConfig onResume subscribes
   * to.
   */
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  /**
   * Source of the helper that supplies the app settings and the social and single checks used in
   * openStage.
   */
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<BadgeReactiveDataset> badgeDatasetProvider;
  private final Provider<AccessManager> accessManagerProvider;
  /**
   * Source of the preferences that hold the saved app password.
   */
  private final Provider<SharedPreferences> appSharedPreferencesProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // Asserts are checked only when assertions are enabled. Otherwise a null argument is stored
    // and fails with a NullPointerException at its get() call, after earlier fields have already
    // been set.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert badgeDatasetProvider != null;
    this.badgeDatasetProvider = badgeDatasetProvider;
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert appSharedPreferencesProvider != null;
    this.appSharedPreferencesProvider = appSharedPreferencesProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance stops injection before the superclass injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs first. After it, fields are assigned in declaration order.
    supertypeInjector.injectMembers(instance);
    // One get() per field per call. Injecting the same activity twice asks every provider again.
    instance.houstonProvider = houstonProviderProvider.get();
    instance.socialProvider = socialProviderProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.badgeDataset = badgeDatasetProvider.get();
    instance.accessManager = accessManagerProvider.get();
    // The same preferences that isPasswordRequired reads and onActivityResult writes.
    instance.appSharedPreferences = appSharedPreferencesProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Static factory that does the same as the constructor. Its twelve arguments go to it in the
   * same order, so adding a field means changing both.
   */
  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<AccessManager> accessManagerProvider,
      Provider<SharedPreferences> appSharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, houstonProviderProvider, socialProviderProvider, keenHelperProvider, appMetadataHelperProvider, hubSettingsDatasetProvider, profileDatasetProvider, badgeDatasetProvider, accessManagerProvider, appSharedPreferencesProvider, objectMapperProvider, flowUtilsProvider);
  }
}
