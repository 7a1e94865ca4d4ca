package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * Injects the superclass fields first, then takes a fresh value from each provider on every
 * injection.
 */
public final class DayFragment_MembersInjector implements c.b_2<DayFragment> {
  private final c.b_2<BaseAppFragment> supertypeInjector;
  private final e.a.a_2<SessionReminderController> mSessionReminderControllerProvider;
  private final e.a.a_2<KeenHelper> mKeenHelperProvider;

  public DayFragment_MembersInjector(
      c.b_2<BaseAppFragment> supertypeInjector,
      e.a.a_2<SessionReminderController> mSessionReminderControllerProvider,
      e.a.a_2<KeenHelper> mKeenHelperProvider) {
    // These asserts run only when assertions are enabled, so a null provider otherwise fails later
    // in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(DayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: fields of BaseAppFragment are injected before those of DayFragment.
    supertypeInjector.injectMembers(instance);
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static c.b_2<DayFragment> create(
      c.b_2<BaseAppFragment> supertypeInjector,
      e.a.a_2<SessionReminderController> mSessionReminderControllerProvider,
      e.a.a_2<KeenHelper> mKeenHelperProvider) {
    return new DayFragment_MembersInjector(
        supertypeInjector, mSessionReminderControllerProvider, mKeenHelperProvider);
  }
}
