/*
 * Injects an EventCodeFragment: after the BaseAppFragment injector runs, the reactive data facade
 * from its provider is stored in the fragment's reactiveDataFacade field.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventCodeFragment_MembersInjector implements MembersInjector<EventCodeFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  public EventCodeFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    // Checked only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(EventCodeFragment instance) {
    // A null fragment fails here, before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, and the facade field is set afterwards.
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
  }

  public static MembersInjector<EventCodeFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider) {
    // Static factory matching the constructor.
    return new EventCodeFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider);
  }
}
