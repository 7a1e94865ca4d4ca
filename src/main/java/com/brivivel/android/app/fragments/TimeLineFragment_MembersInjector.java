/*
 * Fills a TimeLineFragment's nine injected fields from nine providers, after a BaseAppFragment
 * injector has filled the inherited fields. The constructor and create take the same ten arguments
 * in the same order, and injectMembers reads the providers in that order too, so adding a
 * dependency means adding it at all three places in matching position. Providers are kept, not
 * values: every injectMembers call asks each one again.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimeLineFragment_MembersInjector implements MembersInjector<TimeLineFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<TimeLineAgregator> timeLineAggregatorProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  /**
   * Feeds the fragment field hubSettings, not a field named hubSettingsDataset as in the other
   * fragment injectors here.
   */
  private final Provider<HubSettingsReactiveDataset> hubSettingsProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<LocalTimelineManager> localTimelineManagerProvider;
  /**
   * Gives the fragment its SharedPreferences directly; which preferences file it is depends on the
   * binding.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TimeLineFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> timeLineAggregatorProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Each assert runs only with assertions enabled; without them a null is kept and the
    // NullPointerException comes later, at that provider's get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert timeLineAggregatorProvider != null;
    this.timeLineAggregatorProvider = timeLineAggregatorProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert hubSettingsProvider != null;
    this.hubSettingsProvider = hubSettingsProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert localTimelineManagerProvider != null;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(TimeLineFragment instance) {
    // A null fragment is rejected before the superclass injector or any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass first: BaseAppFragment's fields are set before the nine below.
    supertypeInjector.injectMembers(instance);
    // Assignments follow constructor order; if one get throws, the fields above are already set
    // and those after keep their previous values, so a retry reassigns all of them.
    instance.timeLineAggregator = timeLineAggregatorProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.hubSettings = hubSettingsProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
    instance.localTimelineManager = localTimelineManagerProvider.get();
    // Last of the nine; after this line every field this injector knows about is assigned.
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * Static factory returning the interface type, with the same argument order as the constructor,
   * which only stores them.
   */
  public static MembersInjector<TimeLineFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<TimeLineAgregator> timeLineAggregatorProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TimeLineFragment_MembersInjector(supertypeInjector, timeLineAggregatorProvider, houstonProviderProvider, hubSettingsProvider, reactiveDataFacadeProvider, myAttendeeDatasetProvider, keenHelperProvider, flowUtilsProvider, localTimelineManagerProvider, sharedPreferencesProvider);
  }
}
