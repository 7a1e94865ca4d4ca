/*
 * Supplies the event id of the stage on each get. AppStageModule returns the event id it was built
 * with, or the app id when that is null and the app is single-event. Unlike the other factories it
 * has no null check, so a null event id is passed through.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    assert module != null;
    this.module = module;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    // Null for the app stage of a multi-event app.
    return module.provideEventId(isSingleProvider.get(), appIdProvider.get());
  }

  public static Factory<String> create(AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }
}
