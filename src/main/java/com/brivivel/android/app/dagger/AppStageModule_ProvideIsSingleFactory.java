/*
 * Supplies whether the app is single-event by asking the AppMetadataHelper from its provider,
 * through AppStageModule.provideIsSingle, on every get. The flag is boxed, and a null answer is
 * rejected with a NullPointerException, so the event-id and briefcase-id factories that take this
 * flag never receive null from it.
 */
package com.brivivel.android.app.dagger;


import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideIsSingleFactory implements Factory<Boolean> {
  private final AppStageModule module;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public AppStageModule_ProvideIsSingleFactory(AppStageModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    assert module != null;
    this.module = module;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public Boolean get() {
    Boolean provided = module.provideIsSingle(appMetadataHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Boolean> create(AppStageModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    return new AppStageModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }
}
