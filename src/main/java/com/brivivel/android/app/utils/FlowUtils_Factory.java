/*
 * Dagger factory that builds FlowUtils from eight injected providers. create stores the providers.
 * Each call to get then asks every provider for its current value and passes the values to the
 * FlowUtils constructor. Nothing is cached, so every get yields a new FlowUtils.
 */
package com.brivivel.android.app.utils;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlowUtils_Factory implements Factory<FlowUtils> {
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<MyAttendeeDataset> myAttendeeDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<BadgeReactiveDataset> badgeReactiveDatasetProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * The asserts run only when the VM has assertions enabled. Otherwise a null provider is stored
   * as is and fails later, inside get.
   */
  public FlowUtils_Factory(Provider<HoustonProvider> houstonProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<BadgeReactiveDataset> badgeReactiveDatasetProvider, Provider<Boolean> isSingleProvider, Provider<String> eventIdProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> objectMapperProvider) {  
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert myAttendeeDatasetProvider != null;
    this.myAttendeeDatasetProvider = myAttendeeDatasetProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert badgeReactiveDatasetProvider != null;
    this.badgeReactiveDatasetProvider = badgeReactiveDatasetProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FlowUtils get() {  
    // The argument order must match the FlowUtils constructor's parameter order exactly. Several
    // parameters share a type (the Boolean and String ones), so a swap would still compile but
    // pass the wrong values.
    return new FlowUtils(houstonProvider.get(), myAttendeeDatasetProvider.get(), profileReactiveDatasetProvider.get(), badgeReactiveDatasetProvider.get(), isSingleProvider.get(), eventIdProvider.get(), sharedPreferencesProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static entry point that Dagger's generated component calls. It is the same as the constructor
   * and exists so callers depend on the Factory interface.
   */
  public static Factory<FlowUtils> create(Provider<HoustonProvider> houstonProvider, Provider<MyAttendeeDataset> myAttendeeDatasetProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<BadgeReactiveDataset> badgeReactiveDatasetProvider, Provider<Boolean> isSingleProvider, Provider<String> eventIdProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new FlowUtils_Factory(houstonProvider, myAttendeeDatasetProvider, profileReactiveDatasetProvider, badgeReactiveDatasetProvider, isSingleProvider, eventIdProvider, sharedPreferencesProvider, objectMapperProvider);
  }
}
