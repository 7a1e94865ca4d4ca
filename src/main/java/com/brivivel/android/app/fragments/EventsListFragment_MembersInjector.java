/*
 * Injects an EventsListFragment. Unlike the other fragment injectors here, its parent step is the
 * SearchableFragment injector, which fills every field the list inherits. After that, four
 * providers supply the app id, the HoustonProvider, the reactive data facade and the
 * SharedPreferences. Each value is read once per injectMembers call and written into the
 * same-named field.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  /**
   * Injector for SearchableFragment rather than BaseAppFragment, matching this fragment's direct
   * superclass.
   */
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EventsListFragment_MembersInjector(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Active only with Java assertions enabled, so in a normal run a null provider is caught only
    // when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // Rejects a null fragment before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SearchableFragment's fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // appId is copied as a String value at injection time.
    instance.appId = appIdProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static MembersInjector<EventsListFragment> create(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Static factory; passes its arguments unchanged to the constructor.
    return new EventsListFragment_MembersInjector(supertypeInjector, appIdProvider, houstonProviderProvider, reactiveDataFacadeProvider, sharedPreferencesProvider);
  }
}
