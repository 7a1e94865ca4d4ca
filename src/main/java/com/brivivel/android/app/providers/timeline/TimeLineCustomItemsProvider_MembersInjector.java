/*
 * Sets the three dependencies of a TimeLineCustomItemsProvider straight into its fields: reactive
 * data facade, shared preferences and object mapper. There is no superclass injector step. Each
 * injection asks every provider again, so whether instances share a facade, preferences or mapper
 * depends on how those providers are scoped.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TimeLineCustomItemsProvider_MembersInjector implements MembersInjector<TimeLineCustomItemsProvider> {
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public TimeLineCustomItemsProvider_MembersInjector(
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(TimeLineCustomItemsProvider instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order; if a provider throws, the earlier fields stay set and the later
    // ones stay null.
    instance.dataFacade = dataFacadeProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<TimeLineCustomItemsProvider> create(
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new TimeLineCustomItemsProvider_MembersInjector(dataFacadeProvider, preferencesProvider, mapperProvider);
  }
}
