/*
 * Dagger factory for AppMetadataHelper: each get() reads the context, app id and mapper from their
 * providers and constructs a new helper.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<String> appIdProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<ObjectMapper> objectMapperProvider) {  
    // Null providers are caught here only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AppMetadataHelper get() {  
    // Each new helper loads app_info.json on its own first getAppInfo call, since the loaded flag
    // and cached settings live per instance.
    return new AppMetadataHelper(contextProvider.get(), appIdProvider.get(), objectMapperProvider.get());
  }

  public static Factory<AppMetadataHelper> create(Provider<Context> contextProvider, Provider<String> appIdProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new AppMetadataHelper_Factory(contextProvider, appIdProvider, objectMapperProvider);
  }
}
