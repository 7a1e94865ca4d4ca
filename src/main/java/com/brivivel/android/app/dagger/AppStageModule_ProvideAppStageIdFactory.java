/*
 * Supplies the stage id on each get. AppStageModule returns its own event id when one was given
 * and otherwise the app id fetched here, so module (a, e) gives e and module (a, null) gives a.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideAppStageIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideAppStageIdFactory(AppStageModule module, Provider<String> appIdProvider) {
    assert module != null;
    this.module = module;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    String provided = module.provideAppStageId(appIdProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideAppStageIdFactory(module, appIdProvider);
  }
}
