/*
 * Fills an AbstractFeatureFragment's four injected fields after a SearchableFragment injector has
 * filled the inherited ones. Because the target is abstract, the instance passed in is always a
 * subclass object; this injector sets only the fields declared on AbstractFeatureFragment and
 * leaves the subclass's own fields untouched.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AbstractFeatureFragment_MembersInjector implements MembersInjector<AbstractFeatureFragment> {
  private final MembersInjector<SearchableFragment> supertypeInjector;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  /**
   * A plain String binding; its value is read on each injectMembers and stored in
   * briefcaseEventId.
   */
  private final Provider<String> briefcaseEventIdProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AbstractFeatureFragment_MembersInjector(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // Asserts apply only when assertions are enabled; otherwise a null provider is stored and the
    // failure shows up at its get during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AbstractFeatureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the four assignments so inherited fields are in place first; an exception here
    // leaves all four untouched.
    supertypeInjector.injectMembers(instance);
    // Assigned in constructor order; a throwing get stops the sequence and later fields keep their
    // old values.
    instance.houstonProvider = houstonProviderProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  /**
   * Returns the interface type, with arguments in the constructor's order.
   */
  public static MembersInjector<AbstractFeatureFragment> create(
      MembersInjector<SearchableFragment> supertypeInjector,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<String> briefcaseEventIdProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new AbstractFeatureFragment_MembersInjector(supertypeInjector, houstonProviderProvider, bookmarkControllerProvider, briefcaseEventIdProvider, hubSettingsDatasetProvider);
  }
}
