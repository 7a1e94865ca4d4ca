/*
 * Fills the fragment's injected fields from Dagger providers. The base fragment's injector runs
 * first, then each provider is queried once per injectMembers call and its value written to the
 * matching field. The static create method and the constructor take the same providers in the same
 * order. The constructor's asserts reject null providers only when Java assertions are enabled.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventBadgeSettingsFragment_MembersInjector implements MembersInjector<EventBadgeSettingsFragment> {
  /**
   * Sets the BaseAppFragment fields before this class's own fields are set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<String> appIdProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<ObjectMapper> mMapperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider;

  public EventBadgeSettingsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Boolean> isSingleProvider, 
      Provider<SocialProvider> mSocialProvider, 
      Provider<String> appIdProvider, 
      Provider<String> eventIdProvider, 
      Provider<SharedPreferences> mSharedPreferencesProvider, 
      Provider<ObjectMapper> mMapperProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider, 
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider) {  
    // Assertions run only when enabled at runtime; otherwise a null provider is stored and fails
    // later at get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mSharedPreferencesProvider != null;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mBadgeReactiveDatasetProvider != null;
    this.mBadgeReactiveDatasetProvider = mBadgeReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(EventBadgeSettingsFragment instance) {
    // A null instance is rejected with an explicit message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class fields are set before this class's fields.
    supertypeInjector.injectMembers(instance);
    // Each get() runs on every injection, and whether it returns a shared or a new object depends
    // on the provider's binding. The Boolean is unboxed into a primitive field, so a null from
    // this provider would throw NullPointerException.
    instance.single = isSingleProvider.get();
    instance.socialProvider = mSocialProvider.get();
    instance.appId = appIdProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.sharedPreferences = mSharedPreferencesProvider.get();
    instance.mapper = mMapperProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.badgeReactiveDataset = mBadgeReactiveDatasetProvider.get();
  }

  /**
   * Static factory equivalent to the constructor; callers must pass the providers in the
   * constructor's order, since several share a type.
   */
  public static MembersInjector<EventBadgeSettingsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Boolean> isSingleProvider, 
      Provider<SocialProvider> mSocialProvider, 
      Provider<String> appIdProvider, 
      Provider<String> eventIdProvider, 
      Provider<SharedPreferences> mSharedPreferencesProvider, 
      Provider<ObjectMapper> mMapperProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider, 
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider) {  
    return new EventBadgeSettingsFragment_MembersInjector(supertypeInjector, isSingleProvider, mSocialProvider, appIdProvider, eventIdProvider, mSharedPreferencesProvider, mMapperProvider, mReactiveDataFacadeProvider, mMyAttendeeDatasetProvider, mBadgeReactiveDatasetProvider);
  }
}
