/*
 * Dagger factory for RestClient: each get() asks both providers for their current values and
 * passes them to RestApiModule.provideClient, so every call builds a new client rather than
 * reusing one.
 */
package com.brivivel.android.app.rest;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestApiModule_ProvideClientFactory implements Factory<RestClient> {
  private final RestApiModule module;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<String> appStageIdProvider;

  public RestApiModule_ProvideClientFactory(RestApiModule module, Provider<ObjectMapper> mapperProvider, Provider<String> appStageIdProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert appStageIdProvider != null;
    this.appStageIdProvider = appStageIdProvider;
  }

  @Override
  public RestClient get() {
    RestClient provided = module.provideClient(mapperProvider.get(), appStageIdProvider.get());
    // Refuses a null client, since the binding is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestClient> create(RestApiModule module, Provider<ObjectMapper> mapperProvider, Provider<String> appStageIdProvider) {
    return new RestApiModule_ProvideClientFactory(module, mapperProvider, appStageIdProvider);
  }
}
