/*
 * Supplies the event id under which briefcase items are kept. Each get fetches the stage id, the
 * app id and the single flag from their providers, in that order, and AppStageModule picks the app
 * id for a single-event app and the stage id otherwise. For app a: single-event gives a for every
 * stage; multi-event with event e gives e, and the app stage itself gives a.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  private final AppStageModule module;
  private final Provider<String> appStageIdProvider;
  private final Provider<String> appIdProvider;
  private final Provider<Boolean> isSingleProvider;

  public AppStageModule_ProvideBriefcaseEventIdFactory(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    assert module != null;
    this.module = module;
    assert appStageIdProvider != null;
    this.appStageIdProvider = appStageIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public String get() {
    String provided = module.provideBriefcaseEventId(appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppStageModule module, Provider<String> appStageIdProvider, Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    return new AppStageModule_ProvideBriefcaseEventIdFactory(module, appStageIdProvider, appIdProvider, isSingleProvider);
  }
}
