/*
 * Dagger members injector for ScheduleFilteredListFragment: it first runs the injector for the
 * BaseFilteredListFragment supertype, then sets keenHelper and sessionReminderController from
 * their providers. Instances come from create or the constructor, and the fragment reaches it
 * through the component's inject call.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.fragments.guide.filter.ScheduleFiltersFragment.ScheduleFilterData;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleFilteredListFragment_MembersInjector implements MembersInjector<ScheduleFilteredListFragment> {
  private final MembersInjector<BaseFilteredListFragment<ScheduleFilterData, Session, ScheduleFeature>> supertypeInjector;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public ScheduleFilteredListFragment_MembersInjector(
      MembersInjector<BaseFilteredListFragment<ScheduleFilterData, Session, ScheduleFeature>> supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {  
    // These asserts only run when the JVM enables assertions; otherwise a null argument is stored
    // as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(ScheduleFilteredListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so the base class members are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every injection; whether it returns a shared or a fresh object
    // depends on how it is bound.
    instance.keenHelper = mKeenHelperProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
  }

  public static MembersInjector<ScheduleFilteredListFragment> create(
      MembersInjector<BaseFilteredListFragment<ScheduleFilterData, Session, ScheduleFeature>> supertypeInjector,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider) {  
      return new ScheduleFilteredListFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mSessionReminderControllerProvider);
  }
}
