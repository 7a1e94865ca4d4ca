/*
 * Supplies the app id by asking AppStageModule.provideAppId on each get. The module returns its
 * constructor's appId, so a module built with a null app id fails here with a
 * NullPointerException.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

public final class AppStageModule_ProvideAppIdFactory implements Factory<String> {
  private final AppStageModule module;

  public AppStageModule_ProvideAppIdFactory(AppStageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideAppId();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppStageModule module) {
    return new AppStageModule_ProvideAppIdFactory(module);
  }
}
