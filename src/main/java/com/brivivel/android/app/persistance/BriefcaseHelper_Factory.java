/*
 * Dagger factory that builds a BriefcaseHelper from three providers: shared preferences, a Jackson
 * ObjectMapper and a SocialProvider. The providers are kept at construction, and each get call
 * asks each of them for a value and passes the values to the BriefcaseHelper constructor.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BriefcaseHelper_Factory implements Factory<BriefcaseHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<SocialProvider> socialProvider;

  public BriefcaseHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<SocialProvider> socialProvider) {  
    // The assert checks run only when Java assertions are enabled.
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public BriefcaseHelper get() {  
    // Each call builds a new BriefcaseHelper. Whether its dependencies are shared between calls
    // depends on what the providers return.
    return new BriefcaseHelper(sharedPreferencesProvider.get(), mapperProvider.get(), socialProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor.
   */
  public static Factory<BriefcaseHelper> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> mapperProvider, Provider<SocialProvider> socialProvider) {  
    return new BriefcaseHelper_Factory(sharedPreferencesProvider, mapperProvider, socialProvider);
  }
}
