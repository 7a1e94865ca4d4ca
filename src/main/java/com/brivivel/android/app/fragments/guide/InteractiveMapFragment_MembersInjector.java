/*
 * Dagger members injector that fills an InteractiveMapFragment's okHttpClient and keenHelper
 * fields from providers. The base-class injector runs first, so BaseAppFragment's members are set
 * before these two. Each injectMembers call asks the providers again, so what an instance receives
 * depends on how the providers are scoped. create is a static factory for the same constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;

public final class InteractiveMapFragment_MembersInjector implements dagger.MembersInjector<InteractiveMapFragment> {
  private final dagger.MembersInjector<BaseAppFragment> supertypeInjector;
  private final javax.inject.Provider<com.squareup.okhttp.OkHttpClient> mOkHttpClientProvider;
  private final javax.inject.Provider<KeenHelper> mKeenHelperProvider;

  public InteractiveMapFragment_MembersInjector(dagger.MembersInjector<BaseAppFragment> supertypeInjector, javax.inject.Provider<com.squareup.okhttp.OkHttpClient> mOkHttpClientProvider, javax.inject.Provider<KeenHelper> mKeenHelperProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOkHttpClientProvider != null;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(InteractiveMapFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.okHttpClient = mOkHttpClientProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static dagger.MembersInjector<InteractiveMapFragment> create(dagger.MembersInjector<BaseAppFragment> supertypeInjector, javax.inject.Provider<com.squareup.okhttp.OkHttpClient> mOkHttpClientProvider, javax.inject.Provider<KeenHelper> mKeenHelperProvider) {  
      return new InteractiveMapFragment_MembersInjector(supertypeInjector, mOkHttpClientProvider, mKeenHelperProvider);
  }
}
