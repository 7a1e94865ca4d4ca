/*
 * Builds BadgeTagsReactiveDataset instances. get() reads four providers once each (preferences,
 * SocialProvider, ObjectMapper, Handler) and passes the values straight to the constructor. It
 * then runs the members injector on the result, so each call returns a new dataset.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  private final MembersInjector<BadgeTagsReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> prefsProvider;
  /**
   * Despite its name this holds a Provider<SocialProvider>. The dataset receives
   * socialProvider.get(), not this wrapper.
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> handlerProvider;

  public BadgeTagsReactiveDataset_Factory(
      MembersInjector<BadgeTagsReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider) {
    // Assertion checks only run with assertions enabled. A null provider otherwise fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public BadgeTagsReactiveDataset get() {
    // Arguments follow this constructor's order, in which SocialProvider comes second, between
    // prefs and mapper. That differs from the other dataset factories.
    BadgeTagsReactiveDataset instance = new BadgeTagsReactiveDataset(prefsProvider.get(), socialProvider.get(), mapperProvider.get(), handlerProvider.get());
    // Member injection still runs after construction, in the same order as the other factories
    // here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as the constructor, exposed through the Factory interface.
   */
  public static Factory<BadgeTagsReactiveDataset> create(
      MembersInjector<BadgeTagsReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<SocialProvider> socialProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(membersInjector, prefsProvider, socialProvider, mapperProvider, handlerProvider);
  }
}
