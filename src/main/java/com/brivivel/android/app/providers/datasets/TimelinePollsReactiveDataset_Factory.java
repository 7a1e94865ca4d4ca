/*
 * Builds a TimelinePollsReactiveDataset from five providers: four values go straight into the
 * constructor, including the social provider, and the members injector runs afterwards on the
 * finished object. Each get call makes a new dataset and asks every provider again. Because the
 * social provider is a constructor argument, it is already set when injection starts, unlike in
 * the attendee and profile dataset factories.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimelinePollsReactiveDataset_Factory implements Factory<TimelinePollsReactiveDataset> {
  private final MembersInjector<TimelinePollsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<SocialProvider> socialProvider;

  public TimelinePollsReactiveDataset_Factory(
      MembersInjector<TimelinePollsReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<SocialProvider> socialProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public TimelinePollsReactiveDataset get() {
    // All four providers are asked in the constructor's argument order; if one throws, no dataset
    // is built.
    TimelinePollsReactiveDataset instance = new TimelinePollsReactiveDataset(prefsProvider.get(), mapperProvider.get(), handlerProvider.get(), socialProvider.get());
    // Runs even though the constructor has already set the social provider, so any fields injected
    // into the superclass are still filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimelinePollsReactiveDataset> create(
      MembersInjector<TimelinePollsReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<SocialProvider> socialProvider) {
    return new TimelinePollsReactiveDataset_Factory(membersInjector, prefsProvider, mapperProvider, handlerProvider, socialProvider);
  }
}
