/*
 * Gives a MyScheduleFragment its sessionReminderController for Dagger. create builds the injector
 * from a BaseAppFragment injector and one provider. injectMembers hands the fragment to that base
 * injector and then sets the one field that belongs to the fragment itself.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for MyScheduleFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class MyScheduleFragment_MembersInjector implements MembersInjector<MyScheduleFragment> {
  /**
   * Declared for BaseAppFragment exactly, not ? super, so only an injector of that type can be
   * passed in.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public MyScheduleFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    // These checks happen only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(MyScheduleFragment instance) {
    // Rejects null before touching the base injector or the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
  }

  /**
   * Equivalent to the constructor; callers receive the MembersInjector interface type.
   */
  public static MembersInjector<MyScheduleFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {
    return new MyScheduleFragment_MembersInjector(supertypeInjector, mSessionReminderControllerProvider);
  }
}
