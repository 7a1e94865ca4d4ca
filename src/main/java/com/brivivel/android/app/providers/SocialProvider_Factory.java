/*
 * Dagger factory that builds a SocialProvider from six constructor providers and then runs field
 * injection on the new object. Each get() creates a fresh instance; create() is the static entry
 * point that wires the providers in.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;

import com.brivivel.android.app.rpc.RpcApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialProvider_Factory implements Factory<SocialProvider> {
  /**
   * Fills the injected fields context, accessManager and objectMapper after construction.
   */
  private final MembersInjector<SocialProvider> membersInjector;
  private final Provider<String> appIdProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<RpcApiClient> rpcApiClientProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SocialProvider_Factory(
      MembersInjector<SocialProvider> membersInjector,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> eventIdProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<Boolean> isSingleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert apiKeyProvider != null;
    this.apiKeyProvider = apiKeyProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert rpcApiClientProvider != null;
    this.rpcApiClientProvider = rpcApiClientProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SocialProvider get() {
    // Provider values are passed in the constructor's parameter order: app id, api key, event id,
    // client, single flag, preferences.
    SocialProvider instance = new SocialProvider(
        
        appIdProvider.get(), apiKeyProvider.get(), eventIdProvider.get(), rpcApiClientProvider.get(), isSingleProvider.get(), sharedPreferencesProvider.get()    );
    // Injection runs after the constructor, which is why SocialProvider's constructor must not use
    // its injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialProvider> create(
      MembersInjector<SocialProvider> membersInjector,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> eventIdProvider,
      Provider<RpcApiClient> rpcApiClientProvider,
      Provider<Boolean> isSingleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Returns a new factory each time; this class holds no cached instance.
    return new SocialProvider_Factory(membersInjector, appIdProvider, apiKeyProvider, eventIdProvider, rpcApiClientProvider, isSingleProvider, sharedPreferencesProvider);
  }
}
