/*
 * Makes a TimeLineCustomItemsProvider with its no-argument constructor and then lets the members
 * injector set its data facade, preferences and mapper; each get returns a new instance.
 */
package com.brivivel.android.app.providers.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  private final MembersInjector<TimeLineCustomItemsProvider> membersInjector;

  public TimeLineCustomItemsProvider_Factory(
      MembersInjector<TimeLineCustomItemsProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    // Right after construction the injected fields are still null, so nothing should use the
    // instance before the next step.
    TimeLineCustomItemsProvider instance = new TimeLineCustomItemsProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TimeLineCustomItemsProvider> create(
      MembersInjector<TimeLineCustomItemsProvider> membersInjector) {
    return new TimeLineCustomItemsProvider_Factory(membersInjector);
  }
}
