/*
 * Builds HubSettingsReactiveDataset instances. get() constructs one from the preferences,
 * ObjectMapper and Handler providers, then applies the members injector, which sets
 * socialProvider, the field the constructor does not take.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HubSettingsReactiveDataset_Factory implements Factory<HubSettingsReactiveDataset> {
  private final MembersInjector<HubSettingsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> handlerProvider;

  public HubSettingsReactiveDataset_Factory(
      MembersInjector<HubSettingsReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider) {
    // Assertion checks only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public HubSettingsReactiveDataset get() {
    // Argument order matches the constructor: prefs, mapper, handler.
    HubSettingsReactiveDataset instance = new HubSettingsReactiveDataset(prefsProvider.get(), mapperProvider.get(), handlerProvider.get());
    // Until this runs socialProvider is null and load() cannot fetch settings. The dataset's get()
    // does not need it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor, typed as Factory.
   */
  public static Factory<HubSettingsReactiveDataset> create(
      MembersInjector<HubSettingsReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider) {
    return new HubSettingsReactiveDataset_Factory(membersInjector, prefsProvider, mapperProvider, handlerProvider);
  }
}
