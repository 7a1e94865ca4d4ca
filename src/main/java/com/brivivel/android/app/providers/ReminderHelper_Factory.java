/*
 * Produces ReminderHelper objects. get() calls the no-argument constructor, then runs the members
 * injector that supplies the helper's field dependencies, and returns a new instance on every
 * call.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReminderHelper_Factory implements Factory<ReminderHelper> {
  private final MembersInjector<ReminderHelper> membersInjector;

  public ReminderHelper_Factory(
      MembersInjector<ReminderHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReminderHelper get() {
    ReminderHelper instance = new ReminderHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReminderHelper> create(
      MembersInjector<ReminderHelper> membersInjector) {
    return new ReminderHelper_Factory(membersInjector);
  }
}
