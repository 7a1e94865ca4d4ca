/*
 * Dagger members injector for BasePostFragment. injectMembers first lets the BaseAppFragment
 * injector fill the inherited fields, then sets reactiveDataFacade from its provider. create is a
 * static factory that takes the same arguments as the constructor.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePostFragment_MembersInjector implements MembersInjector<BasePostFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public BasePostFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    // These asserts only run when assertions are enabled; otherwise a null is stored and fails on
    // first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(BasePostFragment instance) {
    // A null instance fails here, before the supertype injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so whether instances are shared depends on how
    // the provider is scoped.
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
  }

  public static MembersInjector<BasePostFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {
    return new BasePostFragment_MembersInjector(supertypeInjector, mReactiveDataFacadeProvider);
  }
}
