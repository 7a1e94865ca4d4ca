/*
 * Fills the injected fields of a BaseSocialContentAdapter in two steps: the supertype injector
 * handles the ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder> part, then six providers
 * each supply one m-prefixed field. create and the constructor only store the injector and
 * providers, and nothing is fetched until injectMembers runs. Each run calls get on every provider
 * again, so whether adapters share one instance depends on how each provider is scoped.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseSocialContentAdapter_MembersInjector implements MembersInjector<BaseSocialContentAdapter> {
  /**
   * Injects the superclass's members and is called before the subclass fields are set.
   */
  private final MembersInjector<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>> supertypeInjector;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  /**
   * Named without the Provider suffix, unlike its siblings, but it is a provider like the rest;
   * its get fills instance.mSocialProvider.
   */
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public BaseSocialContentAdapter_MembersInjector(
      MembersInjector<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    // Checked only when Java assertions are enabled. With them off, a null provider is stored and
    // surfaces as a NullPointerException on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }

  @Override
  public void injectMembers(BaseSocialContentAdapter instance) {
    // A null adapter is refused before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass part goes first. The fields below are then set in declaration order with one
    // provider call each, and a provider that throws leaves the later fields unset.
    supertypeInjector.injectMembers(instance);
    instance.mFlowUtils = mFlowUtilsProvider.get();
    instance.mSocialProvider = mSocialProvider.get();
    instance.mReactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.mHubSettingsReactiveDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    instance.mLocalTimelineManager = mLocalTimelineManagerProvider.get();
  }

  public static MembersInjector<BaseSocialContentAdapter> create(
      MembersInjector<ListRecyclerViewAdapter<TimeLineItem, TimelineViewHolder>> supertypeInjector,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {
    return new BaseSocialContentAdapter_MembersInjector(supertypeInjector, mFlowUtilsProvider, mSocialProvider,
        mReactiveDataFacadeProvider, mHubSettingsReactiveDatasetProvider, mAppMetadataHelperProvider,
        mLocalTimelineManagerProvider);
  }
}
