/*
 * Dagger factory for RpcApiClient: every get() constructs a new client from the current HTTP
 * client and mapper, with no caching here, so any sharing has to come from the providers.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RpcApiClient_Factory implements Factory<RpcApiClient> {
  private final Provider<AsyncHttpClient> httpClientProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(Provider<AsyncHttpClient> httpClientProvider, Provider<ObjectMapper> mapperProvider) {  
    // Checked only when assertions are enabled.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override public RpcApiClient get() {  
    return new RpcApiClient(httpClientProvider.get(), mapperProvider.get());  
  }

  /**
   * Static entry point used in place of the constructor; it only wraps the two providers.
   */
  public static Factory<RpcApiClient> create(Provider<AsyncHttpClient> httpClientProvider, Provider<ObjectMapper> mapperProvider) {  
    return new RpcApiClient_Factory(httpClientProvider, mapperProvider);
  }
}
