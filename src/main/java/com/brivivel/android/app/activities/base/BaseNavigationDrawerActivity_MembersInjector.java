/*
 * Dagger members injector for BaseNavigationDrawerActivity. It runs the BaseMainActivity injector
 * first, then fills the metadata helper and the two id strings from their providers. The event and
 * app id providers are both Provider of String, so only their argument order keeps them apart.
 */
package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseNavigationDrawerActivity_MembersInjector implements MembersInjector<BaseNavigationDrawerActivity> {
  private final MembersInjector<BaseMainActivity> supertypeInjector;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<String> appIdProvider;

  public BaseNavigationDrawerActivity_MembersInjector(
      MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider) {
    // These assert checks are skipped unless JVM assertions are enabled. A null provider would
    // then fail only at get() during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public void injectMembers(BaseNavigationDrawerActivity instance) {
    // A null target is rejected before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent activity's fields are injected before this class's three fields.
    supertypeInjector.injectMembers(instance);
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
  }

  public static MembersInjector<BaseNavigationDrawerActivity> create(
      MembersInjector<BaseMainActivity> supertypeInjector,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider) {  
      return new BaseNavigationDrawerActivity_MembersInjector(supertypeInjector, mAppMetadataHelperProvider, eventIdProvider, appIdProvider);
  }
}
