/*
 * Fills a photo details fragment's dependency fields from Dagger providers. The constructor, or
 * the equivalent static create factory, stores a base-class injector and one provider per field.
 * injectMembers runs the base-class injector first, then assigns each field from its provider's
 * get(). Whether a call yields a shared or a fresh object depends on each provider's binding, not
 * on this class.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

public final class PhotoDetailsFragment_MembersInjector implements MembersInjector<PhotoDetailsFragment> {
  /**
   * Sets the fields declared by BaseAppFragment, so they are in place before this class's own
   * fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<Context> mContextProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<LocalTimelineManager> mLocalTimelineManagerProvider;

  public PhotoDetailsFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;  
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;  
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;  
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;  
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;  
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;  
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;  
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;  
    assert mLocalTimelineManagerProvider != null;
    this.mLocalTimelineManagerProvider = mLocalTimelineManagerProvider;
  }
  
  @Override
  public void injectMembers(PhotoDetailsFragment instance) {
    // A null fragment is rejected before the base-class injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so base-class fields are ready. Each get() below is called on every injection, so
    // injecting the same fragment twice replaces every field with whatever the providers return at
    // that time.
    supertypeInjector.injectMembers(instance);  
    instance.context = mContextProvider.get();  
    instance.keenHelper = mKeenHelperProvider.get();  
    instance.socialProvider = mSocialProvider.get();  
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();  
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();  
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();  
    instance.flowUtils = mFlowUtilsProvider.get();  
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();  
    instance.localTimelineManager = mLocalTimelineManagerProvider.get();
  }

  /**
   * Returns the injector as the MembersInjector interface so callers depend only on that. The
   * arguments pass through unchanged and are checked by the constructor.
   */
  public static MembersInjector<PhotoDetailsFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<Context> mContextProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<SocialProvider> mSocialProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<LocalTimelineManager> mLocalTimelineManagerProvider) {  
      return new PhotoDetailsFragment_MembersInjector(
      supertypeInjector, 
      mContextProvider, 
      mKeenHelperProvider, 
      mSocialProvider, 
      mReactiveDataFacadeProvider, 
      mMyAttendeeDatasetProvider, 
      mHubSettingsReactiveDatasetProvider, 
      mFlowUtilsProvider, 
      mAppMetadataHelperProvider, 
      mLocalTimelineManagerProvider);
  }
}
