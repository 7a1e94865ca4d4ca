/*
 * Dagger members injector for HoustonProvider. It holds one Provider for each of the eight
 * injected fields, and injectMembers calls each provider's get() and assigns the result to the
 * matching package-private field. create only wraps the constructor. HoustonProvider has no code
 * of its own that sets these fields, so injectMembers must run on an instance before
 * getApplicationConfig or any other method that reads them.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HoustonProvider_MembersInjector implements MembersInjector<HoustonProvider> {
  private final Provider<PersistenceManager> preferencesProvider;
  private final Provider<RestClient> apiClientProvider;
  private final Provider<ObjectMapper> mMapperProvider;
  private final Provider<String> mApiKeyProvider;
  private final Provider<String> mEventIdProvider;
  private final Provider<Context> contextProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<AccessManager> mAccessManagerProvider;

  public HoustonProvider_MembersInjector(Provider<PersistenceManager> preferencesProvider, Provider<RestClient> apiClientProvider, Provider<ObjectMapper> mMapperProvider, Provider<String> mApiKeyProvider, Provider<String> mEventIdProvider, Provider<Context> contextProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<AccessManager> mAccessManagerProvider) {
    // assert checks run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails with NullPointerException when injectMembers calls get() on it.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mApiKeyProvider != null;
    this.mApiKeyProvider = mApiKeyProvider;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mAccessManagerProvider != null;
    this.mAccessManagerProvider = mAccessManagerProvider;
  }

  @Override
  public void injectMembers(HoustonProvider instance) {
    // A null instance fails at once with an explicit message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs at injection time, so every field receives whatever its provider returns at
    // that moment; the providers' scoping decides whether the instances are shared.
    instance.persistenceManager = preferencesProvider.get();
    instance.restClient = apiClientProvider.get();
    instance.objectMapper = mMapperProvider.get();
    // Both values come from String providers and are told apart only by the position of the
    // constructor arguments, so swapping those arguments would still compile but put the api key
    // and the event id in the wrong fields.
    instance.apiKey = mApiKeyProvider.get();
    instance.eventId = mEventIdProvider.get();
    instance.context = contextProvider.get();
    instance.metadataHelper = mAppMetadataHelperProvider.get();
    instance.accessManager = mAccessManagerProvider.get();
  }

  public static MembersInjector<HoustonProvider> create(Provider<PersistenceManager> preferencesProvider, Provider<RestClient> apiClientProvider, Provider<ObjectMapper> mMapperProvider, Provider<String> mApiKeyProvider, Provider<String> mEventIdProvider, Provider<Context> contextProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<AccessManager> mAccessManagerProvider) {  
      // The arguments pass through in the same order as the constructor's, which decides which
      // provider feeds which field.
      return new HoustonProvider_MembersInjector(preferencesProvider, apiClientProvider, mMapperProvider, mApiKeyProvider, mEventIdProvider, contextProvider, mAppMetadataHelperProvider, mAccessManagerProvider);
  }
}
