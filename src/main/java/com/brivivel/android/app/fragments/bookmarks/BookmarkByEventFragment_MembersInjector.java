/*
 * Fills the bookmarks fragment's injected fields. The constructor and create receive one injector
 * for BaseAppFragment and five Providers. Each injectMembers call runs the supertype injector
 * first, then reads every provider once and stores the values in appId, isSingle, metadataHelper,
 * context and dataFacade. These fields must be set before onCreate, which uses context and
 * metadataHelper, and onViewCreated, which uses appId, isSingle and dataFacade.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookmarkByEventFragment_MembersInjector implements MembersInjector<BookmarkByEventFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> mAppIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<Context> ctxProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public BookmarkByEventFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<Context> ctxProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later on use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppIdProvider != null;
    this.mAppIdProvider = mAppIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert ctxProvider != null;
    this.ctxProvider = ctxProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(BookmarkByEventFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are injected before this class's own fields, each time from a fresh
    // get() on the provider.
    supertypeInjector.injectMembers(instance);
    instance.appId = mAppIdProvider.get();  
    // The Boolean from the provider is unboxed here, so a null value would throw
    // NullPointerException.
    instance.isSingle = isSingleProvider.get();  
    instance.metadataHelper = mAppMetadataHelperProvider.get();  
    instance.context = ctxProvider.get();  
    instance.dataFacade = mReactiveDataFacadeProvider.get();  
  }

  public static MembersInjector<BookmarkByEventFragment> create(MembersInjector<BaseAppFragment> supertypeInjector, Provider<String> mAppIdProvider, Provider<Boolean> isSingleProvider, Provider<AppMetadataHelper> mAppMetadataHelperProvider, Provider<Context> ctxProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {  
    return new BookmarkByEventFragment_MembersInjector(supertypeInjector, mAppIdProvider, isSingleProvider, mAppMetadataHelperProvider, ctxProvider, mReactiveDataFacadeProvider);
  }
}
