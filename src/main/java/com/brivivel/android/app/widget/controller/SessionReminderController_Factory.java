/*
 * Builds SessionReminderController instances for Dagger. The four providers are stored at
 * construction, and each get asks every provider for its value and passes them to the controller
 * constructor in order. Each get therefore creates a new controller, which loads its schedule map
 * in its own constructor.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionReminderController_Factory implements Factory<SessionReminderController> {
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<String> briefcaseEventIdProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<ReminderHelper> reminderHelperProvider;

  public SessionReminderController_Factory(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<ReminderHelper> reminderHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when get calls it.
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert reminderHelperProvider != null;
    this.reminderHelperProvider = reminderHelperProvider;
  }

  @Override
  public SessionReminderController get() {
    // The argument order must match the controller's constructor: helper, event id, Keen helper,
    // reminder helper. The event id is a plain String, so its position is what identifies it.
    return new SessionReminderController(
        briefcaseHelperProvider.get(),
        briefcaseEventIdProvider.get(),
        keenHelperProvider.get(),
        reminderHelperProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory typed as the
   * Factory interface.
   */
  public static Factory<SessionReminderController> create(
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<ReminderHelper> reminderHelperProvider) {
    return new SessionReminderController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider, keenHelperProvider, reminderHelperProvider);
  }
}
