/*
 * Dagger members injector for SendMessageFragment. injectMembers runs the BasePostFragment
 * injector first, then assigns five fields, calling each Provider.get on every injection so any
 * reuse of instances is up to the providers. The constructor checks its arguments for null with
 * assert statements, and create simply calls the constructor.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendMessageFragment_MembersInjector implements MembersInjector<SendMessageFragment> {
  private final MembersInjector<BasePostFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ObjectMapper> mObjectMapperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public SendMessageFragment_MembersInjector(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException when get is called during injection.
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
    // A null fragment is rejected explicitly, whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = mSocialProvider.get();
    instance.objectMapper = mObjectMapperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
    // socialNetworkManager is not set here; the fragment assigns it in onCreate.
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  public static MembersInjector<SendMessageFragment> create(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<ObjectMapper> mObjectMapperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {
    return new SendMessageFragment_MembersInjector(supertypeInjector, mSocialProvider, mObjectMapperProvider, mFlowUtilsProvider, mLocalTimelineManagerProvider, mSettingsReactiveDatasetProvider);
  }
}
