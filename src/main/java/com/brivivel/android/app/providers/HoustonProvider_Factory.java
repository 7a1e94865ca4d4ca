/*
 * Dagger factory for HoustonProvider: it builds the object with its no-argument constructor, then
 * passes it to the members injector before returning it.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HoustonProvider_Factory implements Factory<HoustonProvider> {
  private final MembersInjector<HoustonProvider> membersInjector;

  public HoustonProvider_Factory(
      MembersInjector<HoustonProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HoustonProvider get() {
    // The instance is only ready after injectMembers; returning it earlier would leave its
    // injected fields unset.
    HoustonProvider instance = new HoustonProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HoustonProvider> create(
      MembersInjector<HoustonProvider> membersInjector) {
    return new HoustonProvider_Factory(membersInjector);
  }
}
