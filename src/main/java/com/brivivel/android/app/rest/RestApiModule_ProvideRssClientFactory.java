/*
 * Dagger factory for RssClient: each get() takes the mapper from its provider and builds a fresh
 * client through RestApiModule.provideRssClient, which needs no stage id.
 */
package com.brivivel.android.app.rest;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestApiModule_ProvideRssClientFactory implements Factory<RssClient> {
  private final RestApiModule module;
  private final Provider<ObjectMapper> mapperProvider;

  public RestApiModule_ProvideRssClientFactory(RestApiModule module, Provider<ObjectMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RssClient get() {
    RssClient provided = module.provideRssClient(mapperProvider.get());
    // A null from the module becomes an immediate NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RssClient> create(RestApiModule module, Provider<ObjectMapper> mapperProvider) {
    return new RestApiModule_ProvideRssClientFactory(module, mapperProvider);
  }
}
