/*
 * Supplies the per-stage SharedPreferences. Each get fetches a context and the app id, and
 * AppStageModule opens a private file named from that app id and the event id passed to the
 * module's constructor, not the provided event id. For app a and event e the name is storate_a_e,
 * so two stages of one app with different events get separate files.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final AppStageModule module;
  private final Provider<Context> contextProvider;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvidePreferencesFactory(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.providePreferences(contextProvider.get(), appIdProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }
}
