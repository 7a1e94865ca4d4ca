/*
 * Gives a ReminderHelper five dependencies by field assignment: a HoustonProvider, a
 * BriefcaseHelper, an Android Context and two String values. injectMembers rejects null, then
 * reads each provider once and writes the result to the matching field.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReminderHelper_MembersInjector implements MembersInjector<ReminderHelper> {
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<Context> contextProvider;
  /**
   * This provider and appIdProvider are both plain String providers. Only their position in the
   * constructor separates the briefcase event id from the app id, so a misordered call swaps them
   * without a compile error.
   */
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<String> appIdProvider;

  public ReminderHelper_MembersInjector(
      Provider<HoustonProvider> houstonProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<Context> contextProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<String> appIdProvider) {
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public void injectMembers(ReminderHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper's houstonProvider field receives the HoustonProvider object itself, not this
    // Provider wrapper of the same name.
    instance.houstonProvider = houstonProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    // The value is read at injection time. A helper already injected keeps this Context until
    // injectMembers runs on it again.
    instance.context = contextProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  public static MembersInjector<ReminderHelper> create(
      Provider<HoustonProvider> houstonProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<Context> contextProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<String> appIdProvider) {
    return new ReminderHelper_MembersInjector(houstonProvider, briefcaseHelperProvider, contextProvider, briefcaseEventIdProvider, appIdProvider);
  }
}
