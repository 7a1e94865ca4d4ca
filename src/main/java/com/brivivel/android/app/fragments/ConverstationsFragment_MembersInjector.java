/*
 * Fills the injectable fields of a ConverstationsFragment from Dagger providers. The
 * BaseAppFragment injector runs first, so base-class fields are set before the five fragment
 * fields. After that, each provider's get() is called once per injectMembers call, in a fixed
 * order. Instances come from create or the constructor, which store the six collaborators and
 * assert that none is null.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConverstationsFragment_MembersInjector implements MembersInjector<ConverstationsFragment> {
  /**
   * Injector for the BaseAppFragment supertype, run before this class sets its own fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider;
  private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;

  public ConverstationsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored here and fails later, with a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBadgeReactiveDatasetProvider != null;
    this.mBadgeReactiveDatasetProvider = mBadgeReactiveDatasetProvider;
    assert mChatReactiveDatasetProvider != null;
    this.mChatReactiveDatasetProvider = mChatReactiveDatasetProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
  }

  @Override
  public void injectMembers(ConverstationsFragment instance) {
    // A null target fails here with a clear message, before the supertype injector or any provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, matching construction order: base-class dependencies are in place
    // before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each get() yields whatever the provider's binding gives, shared or new. Injecting the same
    // fragment twice calls every provider again and overwrites the fields.
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.badgeDataset = mBadgeReactiveDatasetProvider.get();
    instance.chatDataset = mChatReactiveDatasetProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
  }

  /**
   * Static factory taking the same arguments as the constructor and in the same order.
   */
  public static MembersInjector<ConverstationsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider) {
    return new ConverstationsFragment_MembersInjector(supertypeInjector, mBadgeTagsReactiveDatasetProvider, mReactiveDataFacadeProvider, mBadgeReactiveDatasetProvider, mChatReactiveDatasetProvider, mFlowUtilsProvider);
  }
}
