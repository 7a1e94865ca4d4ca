/*
 * Dagger members injector that fills the injectable fields of an AttendeeFilteredListFragment. It
 * first delegates to the supertype injector so inherited fields are set, then assigns five fields
 * of its own, each from a get() on its provider. The providers are kept for the injector's
 * lifetime and queried again on every injectMembers call, so whether two fragments share an object
 * depends on each provider. create takes the providers in a different order and reorders them for
 * the constructor.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeFilteredListFragment_MembersInjector implements MembersInjector<AttendeeFilteredListFragment> {
  private final MembersInjector<? super AttendeeFilteredListFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public AttendeeFilteredListFragment_MembersInjector(MembersInjector<? super AttendeeFilteredListFragment> supertypeInjector, Provider<ReactiveDataFacade> dataFacadeProvider, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider, Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider, Provider<BookmarkController> bookmarkControllerProvider, Provider<KeenHelper> keenHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces
    // later, as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert badgeTagsDatasetProvider != null;
    this.badgeTagsDatasetProvider = badgeTagsDatasetProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(AttendeeFilteredListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first. If the supertype injector throws, none of the five
    // fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // Fields are set in order. If a get() throws, the fields before it stay assigned and those
    // after it are not.
    instance.dataFacade = dataFacadeProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.badgeTagsDataset = badgeTagsDatasetProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  /**
   * The parameter order differs from the constructor's: keenHelper comes second and hubSettings
   * last. Callers must follow this order, and the body maps it back.
   */
  public static MembersInjector<AttendeeFilteredListFragment> create(MembersInjector<? super AttendeeFilteredListFragment> supertypeInjector, Provider<KeenHelper> keenHelperProvider, Provider<ReactiveDataFacade> dataFacadeProvider, Provider<BookmarkController> bookmarkControllerProvider, Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider, Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new AttendeeFilteredListFragment_MembersInjector(supertypeInjector, dataFacadeProvider, hubSettingsDatasetProvider, badgeTagsDatasetProvider, bookmarkControllerProvider, keenHelperProvider);
  }
}
