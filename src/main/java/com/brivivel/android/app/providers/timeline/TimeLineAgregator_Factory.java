/*
 * Builds a TimeLineAgregator purely by constructor injection: get pulls one value from each of the
 * ten providers, in the order of the constructor's parameters, and passes them straight in. No
 * members injector runs afterwards, so the aggregator gets only what its constructor takes. Each
 * call to get builds a new aggregator; whether its dependencies are shared depends on how each
 * provider is scoped.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  /**
   * Fields hold providers rather than values, so nothing is fetched until get is called.
   */
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider;
  private final Provider<SocialProvider> socialProvider;
  /**
   * TimeLineCustomItemsProvider and LocalTimelineManager have factories of their own in this
   * package that construct an instance and then inject its fields.
   */
  private final Provider<TimeLineCustomItemsProvider> customItemsProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  /**
   * The polls dataset takes its social provider through its constructor, unlike the attendee and
   * profile datasets, which receive theirs by field injection.
   */
  private final Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider;

  public TimeLineAgregator_Factory(
      Provider<HoustonProvider> houstonProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider) {
    // The asserts only check when assertions are enabled; with them off, a null provider is stored
    // and fails only when get calls it.
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert settingsReactiveDatasetProvider != null;
    this.settingsReactiveDatasetProvider = settingsReactiveDatasetProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert customItemsProvider != null;
    this.customItemsProvider = customItemsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert pollsReactiveDatasetProvider != null;
    this.pollsReactiveDatasetProvider = pollsReactiveDatasetProvider;
  }

  @Override
  public TimeLineAgregator get() {
    // Every provider's get runs in argument order before the constructor does; if one throws, no
    // aggregator is made and the providers after it are not asked.
    return new TimeLineAgregator(houstonProvider.get(), reactiveDataFacadeProvider.get(), settingsReactiveDatasetProvider.get(), socialProvider.get(), customItemsProvider.get(), preferencesProvider.get(), mapperProvider.get(), briefcaseHelperProvider.get(), localTimelineManagerProvider.get(), pollsReactiveDatasetProvider.get());
  }

  public static Factory<TimeLineAgregator> create(
      Provider<HoustonProvider> houstonProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider,
      Provider<SocialProvider> socialProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider) {
    // Only wraps the providers; nothing is fetched or built until get is called.
    return new TimeLineAgregator_Factory(houstonProvider, reactiveDataFacadeProvider, settingsReactiveDatasetProvider, socialProvider, customItemsProvider, preferencesProvider, mapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, pollsReactiveDatasetProvider);
  }
}
