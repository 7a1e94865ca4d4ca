/*
 * Dagger members injector for BaseAppActivity. It holds one Provider per injected field. On each
 * injectMembers call it first lets the supertype injector fill the BaseActivity fields, then sets
 * every BaseAppActivity field from a fresh get() on its provider. Instances are built through the
 * static create factory.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseAppActivity_MembersInjector implements MembersInjector<BaseAppActivity> {
  /**
   * Fills the inherited fields. It runs before this class's own fields are set.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * The three String providers share one type, as do the two SharedPreferences providers. Only
   * their position in the constructor tells them apart, so swapping two of them still compiles but
   * assigns the wrong values.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  private final Provider<SharedPreferences> mEventSharedPreferencesProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;

  public BaseAppActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<String> appIdProvider, Provider<String> eventIdProvider,
      Provider<HoustonProvider> mHoustonProvider, Provider<String> mBriefcaseEventIdProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider, Provider<KeenHelper> mKeenHelperProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<SharedPreferences> mEventSharedPreferencesProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    // These assert checks run only when JVM assertions are enabled. Otherwise a null provider is
    // accepted here and fails with a NullPointerException at its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mAppSharedPreferencesProvider != null;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
    assert mEventSharedPreferencesProvider != null;
    this.mEventSharedPreferencesProvider = mEventSharedPreferencesProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
  }

  @Override
  public void injectMembers(BaseAppActivity instance) {
    // A null target is rejected before any provider is touched, so no provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are injected first, so the supertype injector never sees the subclass
    // fields half-filled.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried once per injection. Its result is written straight into a
    // package-visible field of the activity, which is why this injector sits in the same package.
    instance.appId = appIdProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.mHoustonProvider = mHoustonProvider.get();
    instance.mBriefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
    instance.mKeenHelper = mKeenHelperProvider.get();
    instance.mAppSharedPreferences = mAppSharedPreferencesProvider.get();
    instance.mEventSharedPreferences = mEventSharedPreferencesProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  /**
   * The arguments are passed through in the same order as the constructor's. Callers must keep the
   * like-typed String and SharedPreferences providers in their declared positions.
   */
  public static MembersInjector<BaseAppActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<SharedPreferences> mEventSharedPreferencesProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider) {  
      return new BaseAppActivity_MembersInjector(supertypeInjector, appIdProvider, eventIdProvider, mHoustonProvider, mBriefcaseEventIdProvider, mBriefcaseHelperProvider, mKeenHelperProvider, mAppSharedPreferencesProvider, mEventSharedPreferencesProvider, mAppMetadataHelperProvider);
  }
}
