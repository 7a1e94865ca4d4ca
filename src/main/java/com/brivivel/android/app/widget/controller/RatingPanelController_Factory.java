/*
 * Builds a RatingPanelController from Dagger-style providers. The constructor, or the static
 * create, stores one Provider for each dependency. Each call to get then asks every provider for a
 * value and passes the seven results, in a fixed order, to a new RatingPanelController. Nothing is
 * cached here, so whether two controllers share a dependency is decided by what each provider
 * returns.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatingPanelController_Factory implements Factory<RatingPanelController> {
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  public RatingPanelController_Factory(
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<String> eventIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    // Assertions run only when the JVM enables them with -ea; otherwise a null provider is stored
    // and fails with a NullPointerException at the first get.
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  @Override
  public RatingPanelController get() {
    // Each value is passed by position, so the argument order must match the RatingPanelController
    // constructor's parameter order; all seven providers are asked again on every call.
    return new RatingPanelController(
        socialProvider.get(),
        reactiveDataFacadeProvider.get(),
        briefcaseHelperProvider.get(),
        appMetadataHelperProvider.get(),
        flowUtilsProvider.get(),
        eventIdProvider.get(),
        hubSettingsReactiveDatasetProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so no dependency is created until get runs.
   */
  public static Factory<RatingPanelController> create(
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<String> eventIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    return new RatingPanelController_Factory(socialProvider, reactiveDataFacadeProvider, briefcaseHelperProvider,
        appMetadataHelperProvider, flowUtilsProvider, eventIdProvider, hubSettingsReactiveDatasetProvider);
  }
}
