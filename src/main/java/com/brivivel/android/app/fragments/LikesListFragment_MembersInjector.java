package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects a LikesListFragment. First the BaseAppFragment injector fills the inherited fields. Then
 * five providers supply, in order, the reactive data facade, the hub-settings dataset, the
 * bookmark controller, the social provider and the flow utilities. Each get() result is stored in
 * the same-named fragment field. The injector keeps only providers, so every fragment it injects
 * gets fresh get() results.
 */
public final class LikesListFragment_MembersInjector implements MembersInjector<LikesListFragment> {
  /**
   * Fills the BaseAppFragment fields, so this class sets only the likes list's own members.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public LikesListFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // These asserts run only when Java assertions are enabled; they are not a dependable guard
    // against null providers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public void injectMembers(LikesListFragment instance) {
    // Throws before any injection so a null fragment is never half filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection runs first; the subclass fields below are then set in
    // constructor-parameter order.
    supertypeInjector.injectMembers(instance);
    // Every get() here is called once per injectMembers call, and the result stays in the field
    // until the fragment is injected again.
    instance.dataFacade = dataFacadeProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.socialProvider = socialProviderProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  public static MembersInjector<LikesListFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<FlowUtils> flowUtilsProvider) {
    // Static factory; equivalent to the public constructor.
    return new LikesListFragment_MembersInjector(supertypeInjector, dataFacadeProvider, hubSettingsDatasetProvider, bookmarkControllerProvider, socialProviderProvider, flowUtilsProvider);
  }
}
