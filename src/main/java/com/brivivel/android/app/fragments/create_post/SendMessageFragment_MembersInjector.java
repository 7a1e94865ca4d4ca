package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import c.b_2;
import e.a.a_2;

/**
 * Fills the fragment's injected fields. The superclass injector runs first, so BasePostFragment
 * dependencies are already set when these fields are assigned.
 */
public final class SendMessageFragment_MembersInjector implements b_2<SendMessageFragment> {
  private final b_2<BasePostFragment> supertypeInjector;
  private final a_2<SocialProvider> mSocialProvider;
  private final a_2<ObjectMapper> mObjectMapperProvider;
  private final a_2<FlowUtils> mFlowUtilsProvider;
  private final a_2<LocalTimelineManager> mLocalTimelineManagerProvider;
  private final a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public SendMessageFragment_MembersInjector(
      b_2<BasePostFragment> supertypeInjector,
      a_2<SocialProvider> mSocialProvider,
      a_2<ObjectMapper> mObjectMapperProvider,
      a_2<FlowUtils> mFlowUtilsProvider,
      a_2<LocalTimelineManager> mLocalTimelineManagerProvider,
      a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    // The asserts check only when assertions are enabled; otherwise a null provider fails later
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mObjectMapperProvider != null;
    this.mObjectMapperProvider = mObjectMapperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(SendMessageFragment instance) {
    // A null instance is rejected with an explicit message rather than a plain
    // NullPointerException from the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection, so every injection receives the value the provider
    // supplies at that moment.
    instance.socialProvider = mSocialProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  /**
   * Static factory with the same parameters as the constructor, used in place of calling it
   * directly.
   */
  public static b_2<SendMessageFragment> create(
      b_2<BasePostFragment> supertypeInjector,
      a_2<SocialProvider> mSocialProvider,
      a_2<ObjectMapper> mObjectMapperProvider,
      a_2<FlowUtils> mFlowUtilsProvider,
      a_2<LocalTimelineManager> mLocalTimelineManagerProvider,
      a_2<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    return new SendMessageFragment_MembersInjector(supertypeInjector, mSocialProvider, mObjectMapperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, mSettingsReactiveDatasetProvider);
  }
}
