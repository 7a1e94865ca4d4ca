/*
 * Dagger factory that builds a new AsyncHttpClient on every get call, taking the mapper and
 * OkHttpClient from their providers at that moment.
 */
package com.brivivel.android.app.rpc;

import com.squareup.okhttp.OkHttpClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AsyncHttpClient_Factory implements Factory<AsyncHttpClient> {
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AsyncHttpClient_Factory(Provider<ObjectMapper> mapperProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public AsyncHttpClient get() {  
    return new AsyncHttpClient(mapperProvider.get(), okHttpClientProvider.get());  
  }

  public static Factory<AsyncHttpClient> create(Provider<ObjectMapper> mapperProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new AsyncHttpClient_Factory(mapperProvider, okHttpClientProvider);
  }
}
