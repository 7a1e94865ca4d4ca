/*
 * Sets the appPreferences field of a LogoutActivity from its provider. The injector for
 * BaseAppActivity fills the inherited fields before this happens.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import com.brivivel.android.app.activities.base.BaseAppActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final MembersInjector<BaseAppActivity> supertypeInjector;
  private final Provider<SharedPreferences> appPreferencesProvider;

  public LogoutActivity_MembersInjector(
      MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SharedPreferences> appPreferencesProvider) {
    // Checked only when assertions are enabled. A null provider otherwise fails at its get() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // Nothing is injected for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then the preferences this screen reads.
    supertypeInjector.injectMembers(instance);
    instance.appPreferences = appPreferencesProvider.get();
  }

  public static MembersInjector<LogoutActivity> create(
      MembersInjector<BaseAppActivity> supertypeInjector,
      Provider<SharedPreferences> appPreferencesProvider) {
    return new LogoutActivity_MembersInjector(supertypeInjector, appPreferencesProvider);
  }
}
