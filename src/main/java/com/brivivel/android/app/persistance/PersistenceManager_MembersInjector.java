/*
 * Fills the mapper field of an already built PersistenceManager from an ObjectMapper provider. The
 * factory calls it right after construction.
 */
package com.brivivel.android.app.persistance;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersistenceManager_MembersInjector implements MembersInjector<PersistenceManager> {
  private final Provider<ObjectMapper> mMapperProvider;

  public PersistenceManager_MembersInjector(Provider<ObjectMapper> mMapperProvider) {  
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
  }

  @Override public void injectMembers(PersistenceManager instance) {  
    // A null instance fails with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether instances share one mapper depends on the
    // provider's scope.
    instance.mapper = mMapperProvider.get();
  }

  public static MembersInjector<PersistenceManager> create(Provider<ObjectMapper> mMapperProvider) {  
    return new PersistenceManager_MembersInjector(mMapperProvider);
  }
}
