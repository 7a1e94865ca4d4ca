/*
 * Sets four field dependencies of a ReactivePersistenceEngine: two SharedPreferences, a Jackson
 * ObjectMapper and an Android Handler. Each injectMembers call reads every provider once.
 * ReactivePersistenceEngine_Factory runs an injector of this type right after constructing an
 * engine.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.os.Handler;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReactivePersistenceEngine_MembersInjector implements MembersInjector<ReactivePersistenceEngine> {
  private final Provider<SharedPreferences> prefsProvider;
  /**
   * prefsProvider and appPrefsProvider share a type. Only their position in the constructor keeps
   * prefs and appPrefs from being swapped, and a swap would still compile.
   */
  private final Provider<SharedPreferences> appPrefsProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> handlerProvider;

  public ReactivePersistenceEngine_MembersInjector(
      Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences> appPrefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider) {
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(ReactivePersistenceEngine instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments write straight into the engine's fields, which must stay reachable from
    // this package.
    instance.prefs = prefsProvider.get();
    instance.appPrefs = appPrefsProvider.get();
    instance.mapper = mapperProvider.get();
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<ReactivePersistenceEngine> create(
      Provider<SharedPreferences> prefsProvider,
      Provider<SharedPreferences> appPrefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider) {
    return new ReactivePersistenceEngine_MembersInjector(prefsProvider, appPrefsProvider, mapperProvider, handlerProvider);
  }
}
