/*
 * Supplies a SchedulePagerFragment with SharedPreferences and a HoustonProvider for Dagger. The
 * constructor, or create, stores a BaseAppFragment injector and the two providers. injectMembers
 * passes the fragment to the base injector and then fills preferences and houstonProvider.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SchedulePagerFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class SchedulePagerFragment_MembersInjector implements MembersInjector<SchedulePagerFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SharedPreferences> preferencesProvider;
  /**
   * Holds a javax Provider of HoustonProvider; injectMembers assigns its get() result to the
   * fragment field of the same name.
   */
  private final Provider<HoustonProvider> houstonProvider;

  public SchedulePagerFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HoustonProvider> houstonProvider) {
    // Evaluated only when assertions are enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {
    // Thrown before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.preferences = preferencesProvider.get();
    instance.houstonProvider = houstonProvider.get();
  }

  /**
   * Same as the constructor, returned as the interface type.
   */
  public static MembersInjector<SchedulePagerFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<HoustonProvider> houstonProvider) {
    return new SchedulePagerFragment_MembersInjector(supertypeInjector, preferencesProvider, houstonProvider);
  }
}
