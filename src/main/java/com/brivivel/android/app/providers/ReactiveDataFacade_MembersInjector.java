/*
 * Fills in the field dependencies of an already constructed ReactiveDataFacade: two
 * SharedPreferences and three datasets. injectMembers reads each provider once and writes the
 * result straight into the matching field of the instance. Those fields must therefore stay
 * reachable from this package for the assignments to compile.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReactiveDataFacade_MembersInjector implements MembersInjector<ReactiveDataFacade> {
  private final Provider<SharedPreferences> appPreferencesProvider;
  /**
   * This provider and appPreferencesProvider have the same type. Only the constructor argument
   * order tells them apart, so passing them the wrong way round would silently swap appPreferences
   * and preferences.
   */
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<BadgeReactiveDataset> badgeDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;

  public ReactiveDataFacade_MembersInjector(
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    // Assertion checks only run with assertions enabled. A null provider otherwise surfaces as a
    // NullPointerException in injectMembers.
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert badgeDatasetProvider != null;
    this.badgeDatasetProvider = badgeDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
  }

  @Override
  public void injectMembers(ReactiveDataFacade instance) {
    // A null instance fails fast, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again. Injecting the same facade twice overwrites all five
    // fields with whatever the providers return at that moment.
    instance.appPreferences = appPreferencesProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.myAttendeeDataset = myAttendeeDatasetProvider.get();
    instance.badgeDataset = badgeDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
  }

  /**
   * Same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ReactiveDataFacade> create(
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<MyAttendeeDataset> myAttendeeDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider) {
    return new ReactiveDataFacade_MembersInjector(appPreferencesProvider, preferencesProvider, myAttendeeDatasetProvider, badgeDatasetProvider, profileDatasetProvider);
  }
}
