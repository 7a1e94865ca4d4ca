/*
 * Fills the field-injected parts of a KeenHelper: first the BaseKeenHelper part through the
 * supertype injector, then eventId and the two preference fields. KeenHelper_Factory.get calls
 * this right after constructing the object.
 */
package com.brivivel.android.app.keen;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeenHelper_MembersInjector implements MembersInjector<KeenHelper> {
  private final MembersInjector<BaseKeenHelper> supertypeInjector;
  private final Provider<String> eventIdProvider;
  /**
   * appPreferencesProvider and eventPreferencesProvider have the same type, so only their position
   * in the constructor decides which preferences are treated as app-wide and which as per-event in
   * the device-id lookup.
   */
  private final Provider<SharedPreferences> appPreferencesProvider;
  private final Provider<SharedPreferences> eventPreferencesProvider;

  public KeenHelper_MembersInjector(MembersInjector<BaseKeenHelper> supertypeInjector,
      Provider<String> eventIdProvider, Provider<SharedPreferences> appPreferencesProvider,
      Provider<SharedPreferences> eventPreferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert eventPreferencesProvider != null;
    this.eventPreferencesProvider = eventPreferencesProvider;
  }

  @Override
  public void injectMembers(KeenHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this throws, eventId and both preference fields stay null, and reports then carry no
    // event_id or device_id.
    supertypeInjector.injectMembers(instance);
    instance.eventId = eventIdProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.eventPreferences = eventPreferencesProvider.get();
  }

  public static MembersInjector<KeenHelper> create(MembersInjector<BaseKeenHelper> supertypeInjector,
      Provider<String> eventIdProvider, Provider<SharedPreferences> appPreferencesProvider,
      Provider<SharedPreferences> eventPreferencesProvider) {
    return new KeenHelper_MembersInjector(supertypeInjector, eventIdProvider, appPreferencesProvider, eventPreferencesProvider);
  }
}
