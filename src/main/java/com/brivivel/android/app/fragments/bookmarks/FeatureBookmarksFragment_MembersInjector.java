/*
 * Dagger members injector for FeatureBookmarksFragment. It holds one Provider per injected field
 * plus the injector for BaseAppFragment; injectMembers fills the superclass members first and then
 * assigns each field from its provider. create is a static factory taking the same ten parameters
 * as the constructor.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeatureBookmarksFragment_MembersInjector implements MembersInjector<FeatureBookmarksFragment> {
  /**
   * Applied before any of the fields below, so the BaseAppFragment members are already in place
   * when the fragment's own fields are set.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  /**
   * Supplies the briefcaseEventId field, which carries the BriefcaseEventId qualifier.
   */
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;

  public FeatureBookmarksFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<String> mBriefcaseEventIdProvider, 
      Provider<KeenHelper> mKeenHelperProvider, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<BookmarkController> mBookmarkControllerProvider, 
      Provider<SessionReminderController> mSessionReminderControllerProvider) {  
    // These assert checks run only when Java assertions are enabled; without them a null provider
    // is stored and fails with NullPointerException when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mHubSettingsReactiveDatasetProvider != null;
    this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
  }

  @Override
  public void injectMembers(FeatureBookmarksFragment instance) {
    // Rejects a null fragment before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get is called once per injection; whether it returns a new object or a shared one
    // depends on how the binding is scoped in the component.
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
  }

  /**
   * Takes the same arguments and applies the same null checks as the constructor, returning the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<FeatureBookmarksFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector, 
      Provider<String> mBriefcaseEventIdProvider, 
      Provider<KeenHelper> mKeenHelperProvider, 
      Provider<HoustonProvider> mHoustonProvider, 
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, 
      Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider, 
      Provider<AppMetadataHelper> mAppMetadataHelperProvider, 
      Provider<BriefcaseHelper> briefcaseHelperProvider, 
      Provider<BookmarkController> mBookmarkControllerProvider, 
      Provider<SessionReminderController> mSessionReminderControllerProvider) {  
    return new FeatureBookmarksFragment_MembersInjector(supertypeInjector, mBriefcaseEventIdProvider, mKeenHelperProvider, mHoustonProvider, mReactiveDataFacadeProvider, mHubSettingsReactiveDatasetProvider, mAppMetadataHelperProvider, briefcaseHelperProvider, mBookmarkControllerProvider, mSessionReminderControllerProvider);
  }
}
