/*
 * Dagger members injector that fills the injectable fields of a NotificationCenterFragment. It is
 * built through create from an injector for BaseAppFragment plus eight providers, one per field.
 * injectMembers first lets the supertype injector fill the inherited fields, then assigns appId,
 * the reminder, briefcase and metadata helpers, the data facade, and the chat, profile and badge
 * datasets in turn. Every injection calls get on each provider again, so whether two fragments
 * receive the same object depends on how that provider is bound.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  /**
   * Fills the fields the fragment inherits from BaseAppFragment; it must run before this class's
   * own assignments.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> appIdProvider;
  private final Provider<ReminderHelper> mReminderHelperProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<ChatReactiveDataset> mChatReactiveDatasetProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider;

  public NotificationCenterFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later with NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert mReminderHelperProvider != null;
    this.mReminderHelperProvider = mReminderHelperProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mChatReactiveDatasetProvider != null;
    this.mChatReactiveDatasetProvider = mChatReactiveDatasetProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert mBadgeReactiveDatasetProvider != null;
    this.mBadgeReactiveDatasetProvider = mBadgeReactiveDatasetProvider;
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // A null fragment is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass fields. The fields below are written
    // directly from this class, so they cannot be private in the fragment.
    supertypeInjector.injectMembers(instance);
    // Each get call happens once per injection, in this fixed order, so a provider that throws
    // leaves the later fields unset.
    instance.appId = appIdProvider.get();
    instance.reminderHelper = mReminderHelperProvider.get();
    instance.briefcaseHelper = mBriefcaseHelperProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.chatDataset = mChatReactiveDatasetProvider.get();
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.badgeDataset = mBadgeReactiveDatasetProvider.get();
  }

  /**
   * Static factory that forwards its nine arguments unchanged to the constructor, where the null
   * assertions run.
   */
  public static MembersInjector<NotificationCenterFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> appIdProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<ChatReactiveDataset> mChatReactiveDatasetProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<BadgeReactiveDataset> mBadgeReactiveDatasetProvider) {
    return new NotificationCenterFragment_MembersInjector(supertypeInjector, appIdProvider, mReminderHelperProvider, mBriefcaseHelperProvider, mAppMetadataHelperProvider, mReactiveDataFacadeProvider, mChatReactiveDatasetProvider, mProfileReactiveDatasetProvider, mBadgeReactiveDatasetProvider);
  }
}
