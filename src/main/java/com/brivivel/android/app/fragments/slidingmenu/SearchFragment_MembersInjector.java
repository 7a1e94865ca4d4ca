/*
 * Fills the dependency fields of a SearchFragment that has already been constructed. The
 * BaseAppFragment injector runs first, then five fields are taken from their providers in a fixed
 * order. Each call to injectMembers asks every provider again, and create only forwards to the
 * constructor.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SearchFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Fills the BaseAppFragment part before the five fields of this class are set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  /**
   * The asserts take effect only when assertions are enabled; otherwise a null provider surfaces
   * as a NullPointerException on the first injection.
   */
  public SearchFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<KeenHelper> keenHelperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so a failure here leaves all five fields of this class untouched.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned one by one; if a get() throws, the fields before it are set and the
    // later ones are not.
    instance.dataFacade = dataFacadeProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<SearchFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new SearchFragment_MembersInjector(supertypeInjector, dataFacadeProvider, bookmarkControllerProvider, sessionReminderControllerProvider, hubSettingsDatasetProvider, keenHelperProvider);
  }
}
