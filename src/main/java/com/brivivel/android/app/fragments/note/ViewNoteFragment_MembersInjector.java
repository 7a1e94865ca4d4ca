/*
 * Holds five providers for the injector's lifetime and reads each one again on every injectMembers
 * call. Two providers supply plain Strings, the event id and the app id, so only their position in
 * the constructor and in create tells them apart. Swapping those two arguments still compiles and
 * swaps the two fields.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ViewNoteFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
  /**
   * Typed to exactly BaseAppFragment rather than a wildcard supertype, so it fills only the fields
   * that BaseAppFragment declares.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> eventIdProvider;
  private final Provider<String> appIdProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public ViewNoteFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider fails later, in
    // injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(ViewNoteFragment instance) {
    // Rejects null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // If a get() throws, the fields after it stay unset.
    instance.eventId = eventIdProvider.get();
    instance.appId = appIdProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Takes its parameters in the same order as the constructor.
   */
  public static MembersInjector<ViewNoteFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> eventIdProvider,
      Provider<String> appIdProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new ViewNoteFragment_MembersInjector(supertypeInjector, eventIdProvider, appIdProvider, dataFacadeProvider, keenHelperProvider);
  }
}
