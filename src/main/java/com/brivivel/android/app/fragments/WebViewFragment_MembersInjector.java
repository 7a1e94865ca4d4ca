/*
 * Dagger injector for WebViewFragment. It first runs the BaseAppFragment injector on the instance,
 * then fills reactiveDataFacade from its provider on every injection.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public WebViewFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field, keeping superclass-first
    // order.
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
  }

  public static MembersInjector<WebViewFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    return new WebViewFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider);
  }
}
