/*
 * Fills a BaseLoginFragment's eleven injected fields after the BaseAppFragment injector has set
 * the inherited ones. Eleven providers plus the supertype injector arrive through the constructor
 * or create in one fixed order, are stored once, and are read in that same order on each
 * injectMembers call. The fields include services, several reactive datasets, a Jackson
 * ObjectMapper and a String, appId. Adding or removing a dependency means keeping the constructor,
 * create, the field list and the assignments in matching order.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<BadgeReactiveDataset> badgeDatasetProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  /**
   * Provides the fragment's Jackson ObjectMapper; the binding decides whether that instance is
   * shared with other classes.
   */
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  /**
   * A plain Provider<String>; its value is read at each injectMembers and stored in appId, the
   * only String field this injector sets.
   */
  private final Provider<String> appIdProvider;

  public BaseLoginFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<String> appIdProvider) {
    // Assertions are checked only when enabled at runtime. Without them a null provider is
    // accepted here, and the NullPointerException appears at its get in injectMembers, after
    // earlier fields are already set.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert badgeDatasetProvider != null;
    this.badgeDatasetProvider = badgeDatasetProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public void injectMembers(BaseLoginFragment instance) {
    // Rejects null before the superclass injector runs, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, so BaseAppFragment's state is in place before the login-specific
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Assignments run in constructor order; if any get throws, the fields before it hold new
    // values and the ones after keep their old ones.
    instance.socialProvider = socialProviderProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.badgeDataset = badgeDatasetProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    // Last assignment; once it returns, all eleven fields hold values from this injection.
    instance.appId = appIdProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor; it exposes the result as a
   * MembersInjector so callers do not name this class.
   */
  public static MembersInjector<BaseLoginFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<String> appIdProvider) {
    return new BaseLoginFragment_MembersInjector(supertypeInjector, socialProviderProvider, hubSettingsDatasetProvider, houstonProviderProvider, profileDatasetProvider, badgeDatasetProvider, myAttendeeDatasetProvider, reactiveDataFacadeProvider, objectMapperProvider, appMetadataHelperProvider, flowUtilsProvider, appIdProvider);
  }
}
