/*
 * Fills the two dependency fields that GuideActivity declares for Dagger. It first passes the
 * instance to the injector given for BaseMainActivity, which sets that class's fields and then
 * those of its own superclasses. The providers are stored once, and each injection calls get() on
 * them again.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final MembersInjector<BaseMainActivity> supertypeInjector;
  private final Provider<ReminderHelper> reminderHelperProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDataset2Provider;

  public GuideActivity_MembersInjector(
      MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDataset2Provider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, at its
    // get() call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reminderHelperProvider != null;
    this.reminderHelperProvider = reminderHelperProvider;
    assert hubSettingsDataset2Provider != null;
    this.hubSettingsDataset2Provider = hubSettingsDataset2Provider;
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // Throws before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, then reminderHelper and hubSettingsDataset2 in that order.
    supertypeInjector.injectMembers(instance);
    instance.reminderHelper = reminderHelperProvider.get();
    instance.hubSettingsDataset2 = hubSettingsDataset2Provider.get();
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<GuideActivity> create(
      MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<ReminderHelper> reminderHelperProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDataset2Provider) {
    return new GuideActivity_MembersInjector(supertypeInjector, reminderHelperProvider, hubSettingsDataset2Provider);
  }
}
