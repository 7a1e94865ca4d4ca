/*
 * Builds ReactiveDataFacade instances for Dagger. get() takes one value from each of the four
 * providers and passes them to the constructor. It then hands the new object to the members
 * injector, so its field dependencies are set before it is returned. Nothing but the providers is
 * held, so every get() call constructs a new facade.
 */
package com.brivivel.android.app.providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReactiveDataFacade_Factory implements Factory<ReactiveDataFacade> {
  private final MembersInjector<ReactiveDataFacade> membersInjector;
  private final Provider<SocialProvider> socialProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<ReactivePersistenceEngine> engineProvider;

  public ReactiveDataFacade_Factory(
      MembersInjector<ReactiveDataFacade> membersInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<ReactivePersistenceEngine> engineProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // here and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert engineProvider != null;
    this.engineProvider = engineProvider;
  }

  @Override
  public ReactiveDataFacade get() {
    // Arguments follow the constructor's order: social, houston, mapper, engine. Each provider is
    // asked once per instance.
    ReactiveDataFacade instance = new ReactiveDataFacade(socialProvider.get(), houstonProvider.get(), mapperProvider.get(), engineProvider.get());
    // Field injection runs after construction, so the injected fields are still unset while the
    // constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor, typed as the Factory interface.
   */
  public static Factory<ReactiveDataFacade> create(
      MembersInjector<ReactiveDataFacade> membersInjector,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<ReactivePersistenceEngine> engineProvider) {
    return new ReactiveDataFacade_Factory(membersInjector, socialProvider, houstonProvider, mapperProvider, engineProvider);
  }
}
