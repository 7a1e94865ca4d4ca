/*
 * Produces a fully prepared KeenHelper each time get() is called: it builds one from a fresh app
 * id, then runs the members injector on it before returning it.
 */
package com.brivivel.android.app.keen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeenHelper_Factory implements Factory<KeenHelper> {
  private final MembersInjector<KeenHelper> membersInjector;
  private final Provider<String> appIdProvider;

  public KeenHelper_Factory(MembersInjector<KeenHelper> membersInjector, Provider<String> appIdProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public KeenHelper get() {
    // Injection has to follow construction; a KeenHelper used before this point would have eventId
    // and both preference fields set to null.
    KeenHelper instance = new KeenHelper(appIdProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KeenHelper> create(MembersInjector<KeenHelper> membersInjector, Provider<String> appIdProvider) {
    return new KeenHelper_Factory(membersInjector, appIdProvider);
  }
}
