package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects an AttendeeFragment in two steps. First the BaseAppFragment injector fills the inherited
 * fields. Then five providers each supply one value: flow utilities, the reactive data facade, the
 * bookmark controller, and the badge-tag and hub-settings datasets. Each value is stored directly
 * into the fragment field of the same name. Instances come from create or the constructor, and one
 * injector can serve many fragments, because it holds only providers, not values.
 */
public final class AttendeeFragment_MembersInjector implements MembersInjector<AttendeeFragment> {
  /**
   * Fills the BaseAppFragment part of the fragment; always run before this class's own fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<FlowUtils> flowUtilsProvider;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AttendeeFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These asserts are active only when Java assertions are enabled, so they cannot be relied on
    // to catch a null provider in a normal run.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert badgeTagsDatasetProvider != null;
    this.badgeTagsDatasetProvider = badgeTagsDatasetProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeFragment instance) {
    // Throws before the supertype injector runs, so a null fragment never gets partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields come first; the subclass fields follow in declaration order.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked exactly once per injectMembers call, and the result is kept in the
    // field for the fragment's lifetime.
    instance.flowUtils = flowUtilsProvider.get();
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.badgeTagsDataset = badgeTagsDatasetProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<AttendeeFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<BadgeTagsReactiveDataset> badgeTagsDatasetProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // Static factory; equivalent to the public constructor.
    return new AttendeeFragment_MembersInjector(supertypeInjector, flowUtilsProvider, reactiveDataFacadeProvider, bookmarkControllerProvider, badgeTagsDatasetProvider, hubSettingsDatasetProvider);
  }
}
