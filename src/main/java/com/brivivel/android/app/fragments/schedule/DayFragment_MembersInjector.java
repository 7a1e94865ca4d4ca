/*
 * Fills a DayFragment's injected fields: the BaseAppFragment injector runs first, then
 * sessionReminderController and keenHelper are each taken from their Provider. create is a static
 * factory that does the same as the constructor.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public final class DayFragment_MembersInjector implements dagger.MembersInjector<DayFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;

  public DayFragment_MembersInjector(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are stored
    // and fail later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(DayFragment instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so BaseAppFragment state exists before this class's own
    // fields are set.
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so whether fragments share an instance depends on
    // the provider's scope.
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static dagger.MembersInjector<DayFragment> create(
      dagger.MembersInjector<BaseAppFragment> supertypeInjector,
      javax.inject.Provider<SessionReminderController> mSessionReminderControllerProvider,
      javax.inject.Provider<KeenHelper> mKeenHelperProvider) {
    return new DayFragment_MembersInjector(
        supertypeInjector, mSessionReminderControllerProvider, mKeenHelperProvider);
  }
}
