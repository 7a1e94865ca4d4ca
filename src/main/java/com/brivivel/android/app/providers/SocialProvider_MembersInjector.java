/*
 * Injects three fields of an existing SocialProvider: an AccessManager, a Jackson ObjectMapper and
 * an Android Context. injectMembers throws on a null instance. Otherwise it reads each provider
 * once per call and assigns the result directly.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SocialProvider_MembersInjector implements MembersInjector<SocialProvider> {
  private final Provider<AccessManager> accessManagerProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<Context> contextProvider;

  public SocialProvider_MembersInjector(
      Provider<AccessManager> accessManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Context> contextProvider) {
    // The asserts only run with assertions enabled, so a null provider may otherwise go unnoticed
    // until injectMembers.
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(SocialProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No assignment reads another, so their order does not matter. Each call overwrites all three
    // fields.
    instance.accessManager = accessManagerProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<SocialProvider> create(
      Provider<AccessManager> accessManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<Context> contextProvider) {
    return new SocialProvider_MembersInjector(accessManagerProvider, objectMapperProvider, contextProvider);
  }
}
