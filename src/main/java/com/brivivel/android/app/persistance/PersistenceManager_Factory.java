/*
 * Builds PersistenceManager instances for Dagger. Each get() takes SharedPreferences from its
 * provider, constructs the manager, and then has the members injector fill its fields before
 * returning it.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersistenceManager_Factory implements Factory<PersistenceManager> {
  private final MembersInjector<PersistenceManager> membersInjector;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * These asserts only run when Java assertions are enabled. Otherwise a null provider is accepted
   * here and fails later in get().
   */
  public PersistenceManager_Factory(MembersInjector<PersistenceManager> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PersistenceManager get() {  
    PersistenceManager instance = new PersistenceManager(preferencesProvider.get());
    // Injection runs after construction, so the mapper field is still null while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersistenceManager> create(MembersInjector<PersistenceManager> membersInjector, Provider<SharedPreferences> preferencesProvider) {  
    return new PersistenceManager_Factory(membersInjector, preferencesProvider);
  }
}
