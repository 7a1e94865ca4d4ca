/*
 * Fills the dependency fields of a LeftMenuFragment that has already been constructed. The
 * constructor, or the static create that only forwards to it, keeps one provider per field plus
 * the injector for the BaseAppFragment part. injectMembers hands the instance to that injector and
 * then assigns thirteen fields one after another. Nothing is cached between calls, so each
 * fragment injected asks every provider again; whether two fragments end up sharing an object
 * depends on how each provider is bound.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for LeftMenuFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
  /**
   * Fills the BaseAppFragment part of the instance; injectMembers calls it before any field of
   * this class is assigned.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * appIdProvider and eventIdProvider share the type Provider<String>, so only their position in
   * the constructor call tells them apart; swapping them still compiles but puts each id in the
   * other's field.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<BadgeReactiveDataset> badgeDatasetProvider;
  private final Provider<MyAttendeeDataset> attendeeDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<SharedPreferences> appPreferencesProvider;

  /**
   * Parameters come in the same order as the fields. The asserts run only when assertions are
   * enabled; otherwise a null provider is stored and fails later with a NullPointerException
   * inside injectMembers.
   */
  public LeftMenuFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<MyAttendeeDataset> attendeeDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<SharedPreferences> appPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert badgeDatasetProvider != null;
    this.badgeDatasetProvider = badgeDatasetProvider;
    assert attendeeDatasetProvider != null;
    this.attendeeDatasetProvider = attendeeDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    // A null instance is rejected before any injector or provider is used, so no provider's get()
    // runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this call throws, none of the fields of this class below are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() can throw; fields assigned before the failing one keep their new values and the
    // rest keep whatever they held, so a failure leaves the fragment partly injected.
    instance.appId = appIdProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.badgeDataset = badgeDatasetProvider.get();
    instance.attendeeDataset = attendeeDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Static entry point that returns a new injector; it adds no checks of its own beyond those in
   * the constructor.
   */
  public static MembersInjector<LeftMenuFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<MyAttendeeDataset> attendeeDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<SharedPreferences> appPreferencesProvider) {
    return new LeftMenuFragment_MembersInjector(supertypeInjector, appIdProvider, eventIdProvider, houstonProvider, reactiveDataFacadeProvider, badgeDatasetProvider, attendeeDatasetProvider, profileDatasetProvider, hubSettingsDatasetProvider, socialProvider, keenHelperProvider, flowUtilsProvider, appMetadataHelperProvider, appPreferencesProvider);
  }
}
