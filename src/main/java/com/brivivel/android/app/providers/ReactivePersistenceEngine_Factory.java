/*
 * Makes ReactivePersistenceEngine instances. The no-argument constructor runs first, then the
 * members injector fills in the engine's dependencies, so an engine is complete only once get()
 * returns.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReactivePersistenceEngine_Factory implements Factory<ReactivePersistenceEngine> {
  private final MembersInjector<ReactivePersistenceEngine> membersInjector;

  public ReactivePersistenceEngine_Factory(
      MembersInjector<ReactivePersistenceEngine> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReactivePersistenceEngine get() {
    ReactivePersistenceEngine instance = new ReactivePersistenceEngine();
    // Without this step the injected fields stay unset on the new engine.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReactivePersistenceEngine> create(
      MembersInjector<ReactivePersistenceEngine> membersInjector) {
    return new ReactivePersistenceEngine_Factory(membersInjector);
  }
}
