/*
 * Builds the app's object graph for one app stage with Dagger and hands it to activities,
 * fragments, adapters and one service through its inject methods. The nested Builder collects
 * three modules, and the constructor turns them into provider and members-injector fields. It runs
 * initialize and then initialize1, and each assigns fields in dependency order so every factory is
 * given providers that already exist. Bindings wrapped in ScopedProvider hold one instance per
 * component, so screens injected from the same component share, for example, one SocialProvider
 * and one ReactiveDataFacade; unwrapped bindings go back to their factory or module on every
 * get(). Subclass injectors reach their supertype's fields either by passing the supertype
 * injector into a create call or through MembersInjectors.delegatingTo.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.BaseMainActivity_MembersInjector;
import com.brivivel.android.app.activities.BaseMainWtfActivity;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.GuideActivity_MembersInjector;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.LogoutActivity_MembersInjector;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.SingleActivity;
import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.activities.SplashActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.AttendeeAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter_MembersInjector;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.AppStageModule_ProvideApiKeyFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppSharedPrefsFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideAppStageIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideBriefcaseEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideEventIdFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvideIsSingleFactory;
import com.brivivel.android.app.dagger.AppStageModule_ProvidePreferencesFactory;
import com.brivivel.android.app.fragments.AccessCodeFragment;
import com.brivivel.android.app.fragments.AccessCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.AdsGalleryFragment;
import com.brivivel.android.app.fragments.AdsGalleryFragment_MembersInjector;
import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.AttendeeFragment_MembersInjector;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.ChatFragment_MembersInjector;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.ConverstationsFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventCardFragment;
import com.brivivel.android.app.fragments.EventCardFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventCodeFragment;
import com.brivivel.android.app.fragments.EventCodeFragment_MembersInjector;
import com.brivivel.android.app.fragments.EventsListFragment;
import com.brivivel.android.app.fragments.EventsListFragment_MembersInjector;
import com.brivivel.android.app.fragments.LikesListFragment;
import com.brivivel.android.app.fragments.LikesListFragment_MembersInjector;
import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.fragments.PhotoDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragment_MembersInjector;
import com.brivivel.android.app.fragments.RequestADemoFragment;
import com.brivivel.android.app.fragments.RequestADemoFragment_MembersInjector;
import com.brivivel.android.app.fragments.SocialButtonsFragment;
import com.brivivel.android.app.fragments.SocialButtonsFragment_MembersInjector;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.WebViewFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment_MembersInjector;
import com.brivivel.android.app.fragments.base.SearchableFeatureFragment;
import com.brivivel.android.app.fragments.bookmarks.BookmarkByEventFragment;
import com.brivivel.android.app.fragments.bookmarks.BookmarkByEventFragment_MembersInjector;
import com.brivivel.android.app.fragments.bookmarks.FeatureBookmarksFragment;
import com.brivivel.android.app.fragments.bookmarks.FeatureBookmarksFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.BasePostFragment;
import com.brivivel.android.app.fragments.create_post.BasePostFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment;
import com.brivivel.android.app.fragments.create_post.EditMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment_MembersInjector;
import com.brivivel.android.app.fragments.eventbrite.BarcodeScannerFragment;
import com.brivivel.android.app.fragments.eventbrite.BarcodeScannerFragment_MembersInjector;
import com.brivivel.android.app.fragments.eventbrite.EventbriteLoginFragment;
import com.brivivel.android.app.fragments.eventbrite.EventbriteLoginFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardGridFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment;
import com.brivivel.android.app.fragments.guide.GuideDashboardListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.fragments.guide.NewsQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.PlaceFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment;
import com.brivivel.android.app.fragments.guide.TweetDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.fragments.guide.TwitterQueryFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.AddTagFragment;
import com.brivivel.android.app.fragments.note.AddTagFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.NewNoteFragment;
import com.brivivel.android.app.fragments.note.NewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.note.ViewNoteFragment;
import com.brivivel.android.app.fragments.note.ViewNoteFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep1Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment;
import com.brivivel.android.app.fragments.profile.ResetPasswordStep2Fragment_MembersInjector;
import com.brivivel.android.app.fragments.profile.SignupFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.ProfileContactsFragment;
import com.brivivel.android.app.fragments.profiles.ProfileContactsFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.ProfileInformationFragment;
import com.brivivel.android.app.fragments.profiles.ProfileInformationFragment_MembersInjector;
import com.brivivel.android.app.fragments.profiles.ProfileTagsFragment;
import com.brivivel.android.app.fragments.profiles.ProfileTagsFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.DayFragment;
import com.brivivel.android.app.fragments.schedule.DayFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.MyScheduleFragment;
import com.brivivel.android.app.fragments.schedule.MyScheduleFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionFragment;
import com.brivivel.android.app.fragments.schedule.SessionFragment_MembersInjector;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment;
import com.brivivel.android.app.fragments.schedule.SessionPollsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment;
import com.brivivel.android.app.fragments.settings.BadgePanelFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.DevicesManageFragment;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.GeneralSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment_MembersInjector;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment;
import com.brivivel.android.app.fragments.settings.SocialPanelFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment;
import com.brivivel.android.app.fragments.slidingmenu.NotificationCenterFragment_MembersInjector;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment_MembersInjector;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.gcm.GcmIntentService_MembersInjector;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.keen.KeenHelper_Factory;
import com.brivivel.android.app.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper_Factory;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.persistance.PersistenceManager_Factory;
import com.brivivel.android.app.persistance.PersistenceManager_MembersInjector;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.AccessManager_Factory;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ChatController_Factory;
import com.brivivel.android.app.providers.ChatController_MembersInjector;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.HoustonProvider_Factory;
import com.brivivel.android.app.providers.HoustonProvider_MembersInjector;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReactiveDataFacade_Factory;
import com.brivivel.android.app.providers.ReactiveDataFacade_MembersInjector;
import com.brivivel.android.app.providers.ReactivePersistenceEngine;
import com.brivivel.android.app.providers.ReactivePersistenceEngine_Factory;
import com.brivivel.android.app.providers.ReactivePersistenceEngine_MembersInjector;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.ReminderHelper_Factory;
import com.brivivel.android.app.providers.ReminderHelper_MembersInjector;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.SocialProvider_Factory;
import com.brivivel.android.app.providers.SocialProvider_MembersInjector;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_Factory;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_Factory;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset_MembersInjector;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_Factory;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager_MembersInjector;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_Factory;
import com.brivivel.android.app.providers.timeline.TimeLineCustomItemsProvider_MembersInjector;
import com.brivivel.android.app.rest.RestApiModule;
import com.brivivel.android.app.rest.RestApiModule_ProvideClientFactory;
import com.brivivel.android.app.rest.RestApiModule_ProvideRssClientFactory;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.rest.RssClient;
import com.brivivel.android.app.rpc.AsyncHttpClient;
import com.brivivel.android.app.rpc.AsyncHttpClient_Factory;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcApiClient_Factory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppMetadataHelper_Factory;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.FlowUtils_Factory;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.BookmarkController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.GuideActionFabController_Factory;
import com.brivivel.android.app.widget.controller.GuideActionFabController_MembersInjector;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.RatingPanelController_Factory;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.controller.SessionReminderController_Factory;
import com.squareup.okhttp.OkHttpClient;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

/**
 * Implements AppStageComponent by keeping one field per binding. The fields are assigned only in
 * initialize and initialize1, during construction, so every later inject or get call reads the
 * same provider objects.
 */
public final class DaggerAppStageComponent implements AppStageComponent {
  /**
   * Not cached here; it combines the ObjectMapper and OkHttpClient providers, and its only reader
   * is rpcApiClientProvider.
   */
  private Provider<AsyncHttpClient> asyncHttpClientProvider;

  /**
   * Calls AppModule.getAppContext on every get(). It feeds both preference bindings,
   * AccessManager, AppMetadataHelper and several injectors.
   */
  private Provider<Context> getAppContextProvider;

  /**
   * Calls AppModule.getOkHttpClient on every get(). Readers include AsyncHttpClient,
   * LocalTimelineManager's injector and the badge panel, exhibit map and interactive map
   * fragments.
   */
  private Provider<OkHttpClient> getOkHttpClientProvider;

  /**
   * The input shared most widely in this component. Nothing here caches it, so whether consumers
   * share one ObjectMapper depends on AppModule.getObjectMapper.
   */
  private Provider<ObjectMapper> getObjectMapperProvider;

  /**
   * Passed to SocialProvider_Factory so the SocialProvider it builds also receives the
   * AccessManager, ObjectMapper and Context providers.
   */
  private MembersInjector<SocialProvider> socialProviderMembersInjector;

  /**
   * Supplies the ObjectMapper to PersistenceManager; it must be assigned before
   * persistenceManagerProvider, which takes it.
   */
  private MembersInjector<PersistenceManager> persistenceManagerMembersInjector;

  /**
   * One cached SharedPreferences per component. It is also read by PersistenceManager, several
   * datasets and the timeline bindings.
   */
  private Provider<SharedPreferences> providePreferencesProvider;

  /**
   * Not cached here; its only reader is HoustonProvider's injector.
   */
  private Provider<PersistenceManager> persistenceManagerProvider;

  /**
   * Cached RestClient built from the ObjectMapper and the app stage id; HoustonProvider's injector
   * is its only reader.
   */
  private Provider<RestClient> provideClientProvider;

  private Provider<RpcApiClient> rpcApiClientProvider;

  private MembersInjector<HoustonProvider> houstonProviderMembersInjector;

  /**
   * One HoustonProvider per component, handed to many injectors and returned by
   * getHoustonProvider.
   */
  private Provider<HoustonProvider> houstonProvider;

  /**
   * Not cached, so every get() asks AppStageModule again; HoustonProvider's injector and
   * SocialProvider read it.
   */
  private Provider<String> provideApiKeyProvider;

  /**
   * Cached AccessManager built from the Context alone; HoustonProvider, SocialProvider and the
   * splash screen read it.
   */
  private Provider<AccessManager> accessManagerProvider;

  private Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * Not cached; every get() goes back to AppStageModule, which derives the flag through
   * appMetadataHelperProvider.
   */
  private Provider<Boolean> provideIsSingleProvider;

  /**
   * Cached event id. Its value is fixed by what the single-app flag and the app id give on the
   * first get(), even though neither input is cached itself.
   */
  private Provider<String> provideEventIdProvider;

  /**
   * A second cached SharedPreferences binding, built from the same Context and app id as
   * providePreferencesProvider but cached separately.
   */
  private Provider<SharedPreferences> provideAppSharedPrefsProvider;

  /**
   * One SocialProvider per component. Most datasets, controllers and screens below depend on it,
   * so it is built early in initialize.
   */
  private Provider<SocialProvider> socialProvider;

  /**
   * Calls AppModule.getCommitHandler on every get(); the reactive datasets and the persistence
   * engine receive it.
   */
  private Provider<Handler> getCommitHandlerProvider;

  private Provider<String> provideAppIdProvider;

  private MembersInjector<ReactiveDataFacade> reactiveDataFacadeMembersInjector;

  /**
   * One ReactiveDataFacade per component, returned by getReactiveDataFacade and injected into most
   * screens.
   */
  private Provider<ReactiveDataFacade> reactiveDataFacadeProvider;

  /**
   * Cached app stage id derived from the app id; the RestClient and the briefcase event id read
   * it.
   */
  private Provider<String> provideAppStageIdProvider;

  /**
   * Cached id built from the app stage id, app id and single-app flag. Bookmarks, reminders, notes
   * and ratings read it.
   */
  private Provider<String> provideBriefcaseEventIdProvider;

  /**
   * Cached BriefcaseHelper built on the app shared preferences, the ObjectMapper and
   * SocialProvider.
   */
  private Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Not cached; each get() goes to BookmarkController_Factory with the cached briefcase helper and
   * briefcase event id.
   */
  private Provider<BookmarkController> bookmarkControllerProvider;

  private MembersInjector<HubSettingsReactiveDataset> hubSettingsReactiveDatasetMembersInjector;

  /**
   * Not wrapped in ScopedProvider, unlike the my-attendee and profile datasets. It is still
   * injected into a large share of the screens below.
   */
  private Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  private MembersInjector<MyAttendeeDataset> myAttendeeDatasetMembersInjector;

  /**
   * Cached dataset on the stage preferences, shared by the facade, FlowUtils and several screens.
   */
  private Provider<MyAttendeeDataset> myAttendeeDatasetProvider;

  private MembersInjector<KeenHelper> keenHelperMembersInjector;

  /**
   * Cached helper built with the app id; its injector adds the event id and both preference
   * bindings.
   */
  private Provider<KeenHelper> keenHelperProvider;

  private MembersInjector<ReactivePersistenceEngine> reactivePersistenceEngineMembersInjector;

  /**
   * Not cached here; its only reader is ReactiveDataFacade_Factory.
   */
  private Provider<ReactivePersistenceEngine> reactivePersistenceEngineProvider;

  /**
   * Fills LeftMenuFragment from many shared bindings; its supertype contributes nothing, because
   * it starts from noOp().
   */
  private MembersInjector<LeftMenuFragment> leftMenuFragmentMembersInjector;

  /**
   * Root of the activity chain. Every activity injector below reaches it either directly or
   * through delegation.
   */
  private MembersInjector<BaseAppActivity> baseAppActivityMembersInjector;

  private MembersInjector<BaseMainWtfActivity> baseMainWtfActivityMembersInjector;

  private MembersInjector<BaseMainActivity> baseMainActivityMembersInjector;

  private MembersInjector<BaseNavigationDrawerActivity> baseNavigationDrawerActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<DetailsActivity> detailsActivityMembersInjector;

  private MembersInjector<ReminderHelper> reminderHelperMembersInjector;

  private Provider<ReminderHelper> reminderHelperProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private MembersInjector<DetailsGuideActivity> detailsGuideActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * The About instance of four AbstractFeatureFragment injectors, one per feature type argument
   * (About, Speakers, Sponsors and Exhibitors). All four are built from the same five providers.
   */
  private MembersInjector<AbstractFeatureFragment<AboutFeature>> abstractFeatureFragmentMembersInjector;

  /**
   * Reuses the matching AbstractFeatureFragment injector under the searchable type; it adds no
   * fields of its own.
   */
  private MembersInjector<SearchableFeatureFragment<AboutSection, AboutFeature>> searchableFeatureFragmentMembersInjector;

  private MembersInjector<AboutListFragment> aboutListFragmentMembersInjector;

  /**
   * Speakers instance of the feature-fragment injector; the suffix 1 only separates it from the
   * About instance.
   */
  private MembersInjector<AbstractFeatureFragment<SpeakersFeature>> abstractFeatureFragmentMembersInjector1;

  private MembersInjector<SearchableFeatureFragment<Speaker, SpeakersFeature>> searchableFeatureFragmentMembersInjector1;

  private MembersInjector<SpeakersFragment> speakersFragmentMembersInjector;

  /**
   * Sponsors instance of the feature-fragment injector.
   */
  private MembersInjector<AbstractFeatureFragment<SponsorsFeature>> abstractFeatureFragmentMembersInjector2;

  private MembersInjector<SearchableFeatureFragment<Sponsor, SponsorsFeature>> searchableFeatureFragmentMembersInjector2;

  private MembersInjector<SponsorsFragment> sponsorsFragmentMembersInjector;

  private MembersInjector<EventsListFragment> eventsListFragmentMembersInjector;

  /**
   * Cached dataset; the badge panel, attendee lists, conversations and profile tags share it.
   */
  private Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

  private MembersInjector<BadgeReactiveDataset> badgeReactiveDatasetMembersInjector;

  /**
   * Not cached here; it reads the stage preferences, like the my-attendee dataset.
   */
  private Provider<BadgeReactiveDataset> badgeReactiveDatasetProvider;

  private MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector;

  /**
   * Cached dataset; unlike the badge and my-attendee datasets, it reads the app shared
   * preferences.
   */
  private Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private MembersInjector<BadgePanelFragment> badgePanelFragmentMembersInjector;

  private MembersInjector<EventCardFragment> eventCardFragmentMembersInjector;

  private MembersInjector<AttendeeFragment> attendeeFragmentMembersInjector;

  /**
   * Cached chat dataset; the chat controller, chat and conversation screens, the notification
   * center and GcmIntentService share it.
   */
  private Provider<ChatReactiveDataset> chatReactiveDatasetProvider;

  private MembersInjector<ChatController> chatControllerMembersInjector;

  /**
   * Not cached; each get() builds through ChatController_Factory, while the chat dataset it
   * receives stays the shared cached one.
   */
  private Provider<ChatController> chatControllerProvider;

  private MembersInjector<ChatFragment> chatFragmentMembersInjector;

  private MembersInjector<ConverstationsFragment> converstationsFragmentMembersInjector;

  private MembersInjector<BasePostFragment> basePostFragmentMembersInjector;

  private MembersInjector<LocalTimelineManager> localTimelineManagerMembersInjector;

  /**
   * One LocalTimelineManager per component; posting, editing, photo details, the timeline and its
   * adapter share it.
   */
  private Provider<LocalTimelineManager> localTimelineManagerProvider;

  private MembersInjector<SendMessageFragment> sendMessageFragmentMembersInjector;

  private MembersInjector<BaseLoginFragment> baseLoginFragmentMembersInjector;

  private MembersInjector<SignupFragment> signupFragmentMembersInjector;

  private MembersInjector<ProfileVerificationFragment> profileVerificationFragmentMembersInjector;

  private MembersInjector<TimeLineCustomItemsProvider> timeLineCustomItemsProviderMembersInjector;

  /**
   * Not cached; its only reader is the timeline aggregator.
   */
  private Provider<TimeLineCustomItemsProvider> timeLineCustomItemsProvider;

  private Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;

  /**
   * Cached aggregator that pulls together ten timeline inputs.
   */
  private Provider<TimeLineAgregator> timeLineAgregatorProvider;

  private MembersInjector<TimeLineFragment> timeLineFragmentMembersInjector;

  private MembersInjector<PostDetailsFragment> postDetailsFragmentMembersInjector;

  private MembersInjector<PhotoDetailsFragment> photoDetailsFragmentMembersInjector;

  /**
   * Not cached; it is built from the RestApiModule the builder holds and is read only by
   * NewsQueryFragment.
   */
  private Provider<RssClient> provideRssClientProvider;

  private MembersInjector<NewsQueryFragment> newsQueryFragmentMembersInjector;

  private MembersInjector<NotificationCenterFragment> notificationCenterFragmentMembersInjector;

  /**
   * Exhibitors instance of the feature-fragment injector.
   */
  private MembersInjector<AbstractFeatureFragment<ExhibitorsFeature>> abstractFeatureFragmentMembersInjector3;

  private MembersInjector<SearchableFeatureFragment<Exhibitor, ExhibitorsFeature>> searchableFeatureFragmentMembersInjector3;

  private MembersInjector<ExhibitorsFragment> exhibitorsFragmentMembersInjector;

  private MembersInjector<ModalEventActivity> modalEventActivityMembersInjector;

  private MembersInjector<RequestADemoFragment> requestADemoFragmentMembersInjector;

  private MembersInjector<BaseLogoutFragment> baseLogoutFragmentMembersInjector;

  private MembersInjector<GeneralSettingsFragment> generalSettingsFragmentMembersInjector;

  private MembersInjector<DevicesManageFragment> devicesManageFragmentMembersInjector;

  private MembersInjector<NotificationSettingsFragment> notificationSettingsFragmentMembersInjector;

  private MembersInjector<SocialPanelFragment> socialPanelFragmentMembersInjector;

  private MembersInjector<BookmarkByEventFragment> bookmarkByEventFragmentMembersInjector;

  /**
   * Not cached; each get(), including getSessionReminderController, goes back to
   * SessionReminderController_Factory.
   */
  private Provider<SessionReminderController> sessionReminderControllerProvider;

  private MembersInjector<FeatureBookmarksFragment> featureBookmarksFragmentMembersInjector;

  private MembersInjector<MapListFragment> mapListFragmentMembersInjector;

  private MembersInjector<GcmIntentService> gcmIntentServiceMembersInjector;

  private MembersInjector<EventBadgeSettingsFragment> eventBadgeSettingsFragmentMembersInjector;

  private MembersInjector<GuideDashboardFragment> guideDashboardFragmentMembersInjector;

  private MembersInjector<GuideDashboardGridFragment> guideDashboardGridFragmentMembersInjector;

  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;

  private MembersInjector<WebViewFeatureFragment> webViewFeatureFragmentMembersInjector;

  private MembersInjector<BarcodeScannerFragment> barcodeScannerFragmentMembersInjector;

  private MembersInjector<EventCodeFragment> eventCodeFragmentMembersInjector;

  private MembersInjector<GuideDashboardListFragment> guideDashboardListFragmentMembersInjector;

  private MembersInjector<ResetPasswordStep1Fragment> resetPasswordStep1FragmentMembersInjector;

  private MembersInjector<ResetPasswordStep2Fragment> resetPasswordStep2FragmentMembersInjector;

  private MembersInjector<EventbriteLoginFragment> eventbriteLoginFragmentMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  /**
   * Not cached; it combines HoustonProvider, three datasets, the event id, the single-app flag,
   * app preferences and the ObjectMapper.
   */
  private Provider<FlowUtils> flowUtilsProvider;

  private MembersInjector<ScheduleFilteredListFragment> scheduleFilteredListFragmentMembersInjector;

  /**
   * Not cached; read by the details fragments and SessionFragment.
   */
  private Provider<RatingPanelController> ratingPanelControllerProvider;

  private MembersInjector<GuideActionFabController> guideActionFabControllerMembersInjector;

  /**
   * Not cached; read by the details fragments, SessionFragment, AttendeeProfileFragment and
   * PlaceFragment.
   */
  private Provider<GuideActionFabController> guideActionFabControllerProvider;

  /**
   * Exhibitor instance of three BaseDetailsFragment injectors; the Speaker (1) and Sponsor (2)
   * instances are built from the same providers.
   */
  private MembersInjector<BaseDetailsFragment<Exhibitor>> baseDetailsFragmentMembersInjector;

  private MembersInjector<ExhibitorDetailsFragment> exhibitorDetailsFragmentMembersInjector;

  private MembersInjector<ExhibitMapQueryFragment> exhibitMapQueryFragmentMembersInjector;

  private MembersInjector<EditMessageFragment> editMessageFragmentMembersInjector;

  private MembersInjector<SocialButtonsFragment> socialButtonsFragmentMembersInjector;

  private MembersInjector<LikesListFragment> likesListFragmentMembersInjector;

  private MembersInjector<SessionPollsFragment> sessionPollsFragmentMembersInjector;

  private MembersInjector<BaseSocialContentAdapter> baseSocialContentAdapterMembersInjector;

  private MembersInjector<TimeLineAdapter> timeLineAdapterMembersInjector;

  private MembersInjector<MentionsFragment> mentionsFragmentMembersInjector;

  private MembersInjector<TwitterQueryFragment> twitterQueryFragmentMembersInjector;

  private MembersInjector<AdsGalleryFragment> adsGalleryFragmentMembersInjector;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private MembersInjector<AttendeeProfileFragment> attendeeProfileFragmentMembersInjector;

  private MembersInjector<AttendeeAdapter> attendeeAdapterMembersInjector;

  private MembersInjector<ProfileTagsFragment> profileTagsFragmentMembersInjector;

  private MembersInjector<AddTagFragment> addTagFragmentMembersInjector;

  private MembersInjector<NewNoteFragment> newNoteFragmentMembersInjector;

  private MembersInjector<ProfileContactsFragment> profileContactsFragmentMembersInjector;

  private MembersInjector<ProfileInformationFragment> profileInformationFragmentMembersInjector;

  private MembersInjector<ViewNoteFragment> viewNoteFragmentMembersInjector;

  private MembersInjector<LogoutActivity> logoutActivityMembersInjector;

  private MembersInjector<ChangeEmailFragment> changeEmailFragmentMembersInjector;

  private MembersInjector<AddEmailFragment> addEmailFragmentMembersInjector;

  private MembersInjector<RatingFragment> ratingFragmentMembersInjector;

  private MembersInjector<SessionFragment> sessionFragmentMembersInjector;

  private MembersInjector<DayFragment> dayFragmentMembersInjector;

  private MembersInjector<BaseDetailsFragment<Speaker>> baseDetailsFragmentMembersInjector1;

  private MembersInjector<SpeakerDetailsFragment> speakerDetailsFragmentMembersInjector;

  private MembersInjector<BaseDetailsFragment<Sponsor>> baseDetailsFragmentMembersInjector2;

  private MembersInjector<SponsorDetailsFragment> sponsorDetailsFragmentMembersInjector;

  private MembersInjector<MyScheduleFragment> myScheduleFragmentMembersInjector;

  private MembersInjector<AttendeeFilteredListFragment> attendeeFilteredListFragmentMembersInjector;

  private MembersInjector<ModalActivity> modalActivityMembersInjector;

  private MembersInjector<MapsFilteredListFragment> mapsFilteredListFragmentMembersInjector;

  private MembersInjector<SchedulePagerFragment> schedulePagerFragmentMembersInjector;

  private MembersInjector<PlaceFragment> placeFragmentMembersInjector;

  private MembersInjector<FullScreenActivity> fullScreenActivityMembersInjector;

  private MembersInjector<InteractiveMapFragment> interactiveMapFragmentMembersInjector;

  private MembersInjector<AccessCodeFragment> accessCodeFragmentMembersInjector;

  /**
   * Reaches BaseAppActivity's fields through two delegations, via modalActivityMembersInjector.
   */
  private MembersInjector<SingleActivity> singleActivityMembersInjector;

  private MembersInjector<TweetDetailsFragment> tweetDetailsFragmentMembersInjector;

  /**
   * Package-private, so components come from builder().build(), which checks the required modules
   * first. The assert runs only when assertions are enabled; otherwise a null builder fails with
   * NullPointerException when initialize first reads builder.appModule.
   */
  DaggerAppStageComponent(Builder builder) {
    assert builder != null;
    // Must run first: initialize1 reads fields this call assigns, such as socialProvider and
    // reactiveDataFacadeProvider.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Returns an empty Builder; appStageModule and appModule must both be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // ScopedProvider.create wraps a factory so that the component hands out one cached instance.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapts AppModule.getObjectMapper to a Provider. appModule is copied from the builder when
    // this object is created, so a later change to the builder does not reach it, and a null
    // result fails here instead of travelling on.
    this.getObjectMapperProvider = new Provider<ObjectMapper>() {
      private final AppModule appModule = builder.appModule;

      @Override
      public ObjectMapper get() {
        ObjectMapper provided = appModule.getObjectMapper();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Assigned before persistenceManagerProvider because Java passes the field's current value, so
    // creating the factory first would hand it null.
    this.persistenceManagerMembersInjector =
        PersistenceManager_MembersInjector.create(getObjectMapperProvider);

    // Same pattern as the ObjectMapper provider: each get() calls the module, and a null Context
    // is turned into a NullPointerException.
    this.getAppContextProvider = new Provider<Context>() {
      private final AppModule appModule = builder.appModule;

      @Override
      public Context get() {
        Context provided = appModule.getAppContext();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
      }
    };

    // The app id is not wrapped in ScopedProvider.create, so each get() goes back to AppStageModule. Many
    // providers below are keyed by it.
    this.provideAppIdProvider = AppStageModule_ProvideAppIdFactory.create(builder.appStageModule);

    // The preferences are derived from the context and the app id, and cached through ScopedProvider.create. Every
    // consumer taking providePreferencesProvider therefore shares one SharedPreferences instance
    // per component.
    this.providePreferencesProvider =
        ScopedProvider.create(
            AppStageModule_ProvidePreferencesFactory.create(
                builder.appStageModule, getAppContextProvider, provideAppIdProvider));

    // Built only after both the injector and the cached preferences exist, since the factory takes
    // both.
    this.persistenceManagerProvider =
        PersistenceManager_Factory.create(
            persistenceManagerMembersInjector, providePreferencesProvider);

    // Cached, so the app stage id is derived from the app id only once per component.
    this.provideAppStageIdProvider =
        ScopedProvider.create(
            AppStageModule_ProvideAppStageIdFactory.create(
                builder.appStageModule, provideAppIdProvider));

    // The RestClient is created on the first get() and kept; later changes to what the mapper
    // provider returns do not reach it.
    this.provideClientProvider =
        ScopedProvider.create(
            RestApiModule_ProvideClientFactory.create(
                builder.restApiModule, getObjectMapperProvider, provideAppStageIdProvider));

    // Depends on AppStageModule alone, so it can be built at any point; it sits before its first
    // reader, HoustonProvider's injector.
    this.provideApiKeyProvider =
        AppStageModule_ProvideApiKeyFactory.create(builder.appStageModule);

    // Not cached; it must be assigned before provideIsSingleProvider, which receives it.
    this.appMetadataHelperProvider =
        AppMetadataHelper_Factory.create(
            getAppContextProvider, provideAppIdProvider, getObjectMapperProvider);

    // Recomputed on each get(), because neither this binding nor appMetadataHelperProvider is
    // cached here.
    this.provideIsSingleProvider =
        AppStageModule_ProvideIsSingleFactory.create(builder.appStageModule, appMetadataHelperProvider);

    // Caching matters here: a screen reading the event id gets the value computed on the first
    // get(), even if the single-app flag would later come out differently.
    this.provideEventIdProvider =
        ScopedProvider.create(
            AppStageModule_ProvideEventIdFactory.create(
                builder.appStageModule, provideIsSingleProvider, provideAppIdProvider));

    // AccessManager needs only the Context, so it can be cached this early; HoustonProvider and
    // SocialProvider both take it.
    this.accessManagerProvider =
        ScopedProvider.create(AccessManager_Factory.create(getAppContextProvider));

    // Gathers eight providers for HoustonProvider, so every one of them has to be assigned above
    // this line; houstonProvider wraps it next.
    this.houstonProviderMembersInjector =
        HoustonProvider_MembersInjector.create(
            persistenceManagerProvider,
            provideClientProvider,
            getObjectMapperProvider,
            provideApiKeyProvider,
            provideEventIdProvider,
            getAppContextProvider,
            appMetadataHelperProvider,
            accessManagerProvider);

    // One HoustonProvider per component; the first get(), whether from an injector or
    // getHoustonProvider, builds it through HoustonProvider_Factory.
    this.houstonProvider =
        ScopedProvider.create(HoustonProvider_Factory.create(houstonProviderMembersInjector));

    // Has the same inputs as providePreferencesProvider but a separate cache; whether the two
    // point at one file is decided inside AppStageModule.
    this.provideAppSharedPrefsProvider =
        ScopedProvider.create(
            AppStageModule_ProvideAppSharedPrefsFactory.create(
                builder.appStageModule, getAppContextProvider, provideAppIdProvider));

    // Must exist before socialProvider, whose factory receives it as its first argument.
    this.socialProviderMembersInjector =
        SocialProvider_MembersInjector.create(
            accessManagerProvider, getObjectMapperProvider, getAppContextProvider);

    // Same null-checking adapter as above, for the OkHttpClient held by AppModule.
    this.getOkHttpClientProvider = new Provider<OkHttpClient>() {
      private final AppModule appModule = builder.appModule;

      @Override
      public OkHttpClient get() {
        OkHttpClient provided = appModule.getOkHttpClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Needs the OkHttpClient adapter just above, so it cannot move before it.
    this.asyncHttpClientProvider = AsyncHttpClient_Factory.create(getObjectMapperProvider, getOkHttpClientProvider);

    // Not cached; SocialProvider is its only reader, and SocialProvider itself is cached.
    this.rpcApiClientProvider = RpcApiClient_Factory.create(asyncHttpClientProvider, getObjectMapperProvider);

    // Built from seven inputs, including the unscoped app id, API key, RPC client and single-app
    // flag; it has to come before the briefcase helper and every dataset injector that takes
    // socialProvider.
    this.socialProvider =
        ScopedProvider.create(
            SocialProvider_Factory.create(
                socialProviderMembersInjector,
                provideAppIdProvider,
                provideApiKeyProvider,
                provideEventIdProvider,
                rpcApiClientProvider,
                provideIsSingleProvider,
                provideAppSharedPrefsProvider));

    // Cached; depends on socialProvider, so it comes after it.
    this.briefcaseHelperProvider =
        ScopedProvider.create(
            BriefcaseHelper_Factory.create(
                provideAppSharedPrefsProvider, getObjectMapperProvider, socialProvider));

    // Cached id from AppStageModule, using the app stage id, app id and single-app flag.
    this.provideBriefcaseEventIdProvider =
        ScopedProvider.create(
            AppStageModule_ProvideBriefcaseEventIdFactory.create(
                builder.appStageModule, provideAppStageIdProvider, provideAppIdProvider, provideIsSingleProvider));

    // Not cached, but both inputs are cached, so every BookmarkController from this component
    // works on the same briefcase helper and event id.
    this.bookmarkControllerProvider =
        BookmarkController_Factory.create(briefcaseHelperProvider, provideBriefcaseEventIdProvider);

    // noOp() means the supertype has no fields to fill; this injector adds only socialProvider.
    this.hubSettingsReactiveDatasetMembersInjector =
        HubSettingsReactiveDataset_MembersInjector.create(MembersInjectors.noOp(), socialProvider);

    // Same null-checking adapter, for the Handler the datasets receive.
    this.getCommitHandlerProvider = new Provider<Handler>() {
      private final AppModule appModule = builder.appModule;

      @Override
      public Handler get() {
        Handler provided = appModule.getCommitHandler();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
      }
    };

    // Not cached here, unlike the my-attendee and profile datasets built below with the same kind
    // of inputs.
    this.hubSettingsReactiveDatasetProvider =
        HubSettingsReactiveDataset_Factory.create(
            hubSettingsReactiveDatasetMembersInjector,
            providePreferencesProvider,
            getObjectMapperProvider,
            getCommitHandlerProvider);

    // The raw cast lets the injector built for AbstractFeatureFragment fit the field's
    // parameterized type; this is why the method carries @SuppressWarnings("unchecked").
    this.abstractFeatureFragmentMembersInjector =
        (MembersInjector) AbstractFeatureFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            houstonProvider,
            bookmarkControllerProvider,
            provideBriefcaseEventIdProvider,
            hubSettingsReactiveDatasetProvider);

    // delegatingTo reuses the same injector under a narrower type, so SearchableFeatureFragment
    // gets exactly what AbstractFeatureFragment declares.
    this.searchableFeatureFragmentMembersInjector =
        MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector);

    // AboutListFragment adds nothing, so injecting it runs the About feature-fragment injector
    // after two delegations.
    this.aboutListFragmentMembersInjector =
        MembersInjectors.delegatingTo(searchableFeatureFragmentMembersInjector);

    // Same shape as the hub settings injector: no inherited fields, plus socialProvider.
    this.myAttendeeDatasetMembersInjector =
        MyAttendeeDataset_MembersInjector.create(MembersInjectors.noOp(), socialProvider);

    // Cached, so the facade, FlowUtils, the left menu and the other screens share one my-attendee
    // dataset.
    this.myAttendeeDatasetProvider =
        ScopedProvider.create(
            MyAttendeeDataset_Factory.create(
                myAttendeeDatasetMembersInjector,
                providePreferencesProvider,
                getObjectMapperProvider,
                getCommitHandlerProvider));

    this.badgeReactiveDatasetMembersInjector =
        BadgeReactiveDataset_MembersInjector.create(MembersInjectors.noOp(), socialProvider);

    // Not cached; its inputs match the my-attendee dataset.
    this.badgeReactiveDatasetProvider =
        BadgeReactiveDataset_Factory.create(
            badgeReactiveDatasetMembersInjector,
            providePreferencesProvider,
            getObjectMapperProvider,
            getCommitHandlerProvider);

    this.profileReactiveDatasetMembersInjector =
        ProfileReactiveDataset_MembersInjector.create(MembersInjectors.noOp(), socialProvider);

    // Cached, and it reads provideAppSharedPrefsProvider rather than providePreferencesProvider.
    this.profileReactiveDatasetProvider =
        ScopedProvider.create(
            ProfileReactiveDataset_Factory.create(
                profileReactiveDatasetMembersInjector,
                provideAppSharedPrefsProvider,
                getObjectMapperProvider,
                getCommitHandlerProvider));

    // Needs all three datasets above, so it cannot be built earlier; it also receives both
    // preference bindings.
    this.reactiveDataFacadeMembersInjector =
        ReactiveDataFacade_MembersInjector.create(
            provideAppSharedPrefsProvider,
            providePreferencesProvider,
            myAttendeeDatasetProvider,
            badgeReactiveDatasetProvider,
            profileReactiveDatasetProvider);

    // Takes both preference bindings, the mapper and the commit handler; it must precede its
    // factory on the next statement.
    this.reactivePersistenceEngineMembersInjector =
        ReactivePersistenceEngine_MembersInjector.create(
            providePreferencesProvider,
            provideAppSharedPrefsProvider,
            getObjectMapperProvider,
            getCommitHandlerProvider);

    this.reactivePersistenceEngineProvider =
        ReactivePersistenceEngine_Factory.create(reactivePersistenceEngineMembersInjector);

    // Cached facade built from SocialProvider, HoustonProvider, the mapper and the unscoped
    // persistence engine; most screens below take it.
    this.reactiveDataFacadeProvider =
        ScopedProvider.create(
            ReactiveDataFacade_Factory.create(
                reactiveDataFacadeMembersInjector,
                socialProvider,
                houstonProvider,
                getObjectMapperProvider,
                reactivePersistenceEngineProvider));

    // Adds the event id and both preference bindings on top of the no-op supertype.
    this.keenHelperMembersInjector =
        KeenHelper_MembersInjector.create(
            MembersInjectors.noOp(),
            provideEventIdProvider,
            provideAppSharedPrefsProvider,
            providePreferencesProvider);

    // Cached; the factory also receives the unscoped app id.
    this.keenHelperProvider =
        ScopedProvider.create(
            KeenHelper_Factory.create(keenHelperMembersInjector, provideAppIdProvider));

    // Not cached; every input it takes is already assigned above, which is why it comes after the
    // datasets and HoustonProvider.
    this.flowUtilsProvider =
        FlowUtils_Factory.create(
            houstonProvider,
            myAttendeeDatasetProvider,
            profileReactiveDatasetProvider,
            badgeReactiveDatasetProvider,
            provideIsSingleProvider,
            provideEventIdProvider,
            provideAppSharedPrefsProvider,
            getObjectMapperProvider);

    // Starts from noOp(), so LeftMenuFragment gets only the providers listed here, which span most
    // shared bindings of this component.
    this.leftMenuFragmentMembersInjector =
        LeftMenuFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            provideEventIdProvider,
            houstonProvider,
            reactiveDataFacadeProvider,
            badgeReactiveDatasetProvider,
            myAttendeeDatasetProvider,
            profileReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider,
            socialProvider,
            keenHelperProvider,
            flowUtilsProvider,
            appMetadataHelperProvider,
            provideAppSharedPrefsProvider);

    // Base of every activity chain here: each activity injector reaches these fields directly,
    // through delegation or through a create call.
    this.baseAppActivityMembersInjector =
        BaseAppActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            provideEventIdProvider,
            houstonProvider,
            provideBriefcaseEventIdProvider,
            briefcaseHelperProvider,
            keenHelperProvider,
            provideAppSharedPrefsProvider,
            providePreferencesProvider,
            appMetadataHelperProvider);

    // BaseMainWtfActivity adds no fields, so it reuses the BaseAppActivity injector.
    this.baseMainWtfActivityMembersInjector =
        MembersInjectors.delegatingTo(baseAppActivityMembersInjector);

    // Passes the BaseMainWtfActivity injector as its supertype, chaining back to BaseAppActivity,
    // then adds app metadata, social, badge and hub settings providers.
    this.baseMainActivityMembersInjector =
        BaseMainActivity_MembersInjector.create(
            baseMainWtfActivityMembersInjector,
            appMetadataHelperProvider,
            socialProvider,
            badgeReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider);

    // Extends the BaseMainActivity chain with app metadata, event id and app id providers.
    this.baseNavigationDrawerActivityMembersInjector =
        BaseNavigationDrawerActivity_MembersInjector.create(
            baseMainActivityMembersInjector,
            appMetadataHelperProvider,
            provideEventIdProvider,
            provideAppIdProvider);

    // MainActivity adds nothing of its own, so it reuses the navigation drawer injector;
    // DetailsActivity below does the same.
    this.mainActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseNavigationDrawerActivityMembersInjector);

    this.detailsActivityMembersInjector =
        MembersInjectors.delegatingTo(
            baseNavigationDrawerActivityMembersInjector);

    // Needs HoustonProvider, the briefcase helper and the briefcase event id, so it follows them.
    this.reminderHelperMembersInjector =
        ReminderHelper_MembersInjector.create(
            houstonProvider,
            briefcaseHelperProvider,
            getAppContextProvider,
            provideBriefcaseEventIdProvider,
            provideAppIdProvider);

    // Not cached; the notification center, the session reminder controller and GuideActivity each
    // read this provider.
    this.reminderHelperProvider =
        ReminderHelper_Factory.create(reminderHelperMembersInjector);

    // Chains onto the BaseMainActivity injector, not the navigation drawer one, so the three
    // fields added at the drawer level are not filled for guide activities.
    this.guideActivityMembersInjector =
        GuideActivity_MembersInjector.create(
            baseMainActivityMembersInjector,
            reminderHelperProvider,
            hubSettingsReactiveDatasetProvider);

    // DetailsGuideActivity adds nothing beyond GuideActivity.
    this.detailsGuideActivityMembersInjector =
        MembersInjectors.delegatingTo(guideActivityMembersInjector);

    // Standalone injector: its supertype contributes nothing, and every field comes from this
    // list.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            houstonProvider,
            socialProvider,
            keenHelperProvider,
            appMetadataHelperProvider,
            hubSettingsReactiveDatasetProvider,
            profileReactiveDatasetProvider,
            badgeReactiveDatasetProvider,
            accessManagerProvider,
            provideAppSharedPrefsProvider,
            getObjectMapperProvider,
            flowUtilsProvider);

    // Identical inputs to the About injector, for SpeakersFeature.
    this.abstractFeatureFragmentMembersInjector1 =
        (MembersInjector) AbstractFeatureFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            houstonProvider,
            bookmarkControllerProvider,
            provideBriefcaseEventIdProvider,
            hubSettingsReactiveDatasetProvider);

    this.searchableFeatureFragmentMembersInjector1 =
        MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector1);

    // Chains the Speakers searchable injector and adds a BookmarkController provider.
    this.speakersFragmentMembersInjector =
        SpeakersFragment_MembersInjector.create(
            searchableFeatureFragmentMembersInjector1, bookmarkControllerProvider);

    // Identical inputs again, for SponsorsFeature.
    this.abstractFeatureFragmentMembersInjector2 =
        (MembersInjector) AbstractFeatureFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            houstonProvider,
            bookmarkControllerProvider,
            provideBriefcaseEventIdProvider,
            hubSettingsReactiveDatasetProvider);

    this.searchableFeatureFragmentMembersInjector2 =
        MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector2);

    // Chains the Sponsors searchable injector and adds a BookmarkController provider.
    this.sponsorsFragmentMembersInjector =
        SponsorsFragment_MembersInjector.create(
            searchableFeatureFragmentMembersInjector2, bookmarkControllerProvider);

    // Reads the app id, HoustonProvider, the facade and app preferences.
    this.eventsListFragmentMembersInjector =
        EventsListFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            houstonProvider,
            reactiveDataFacadeProvider,
            provideAppSharedPrefsProvider);

    // Cached; it reads socialProvider and app preferences, so it follows them.
    this.badgeTagsReactiveDatasetProvider =
        ScopedProvider.create(
            BadgeTagsReactiveDataset_Factory.create(
                MembersInjectors.noOp(),
                provideAppSharedPrefsProvider,
                socialProvider,
                getObjectMapperProvider,
                getCommitHandlerProvider));

    // Uses the OkHttpClient adapter directly, next to the shared datasets and the facade.
    this.badgePanelFragmentMembersInjector =
        BadgePanelFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            houstonProvider,
            getOkHttpClientProvider,
            reactiveDataFacadeProvider,
            profileReactiveDatasetProvider,
            badgeReactiveDatasetProvider,
            badgeTagsReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider);

    this.eventCardFragmentMembersInjector =
        EventCardFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            reactiveDataFacadeProvider,
            provideAppIdProvider,
            provideEventIdProvider,
            keenHelperProvider,
            provideAppSharedPrefsProvider);

    // Takes FlowUtils and the badge tags dataset, so it follows both.
    this.attendeeFragmentMembersInjector =
        AttendeeFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            flowUtilsProvider,
            reactiveDataFacadeProvider,
            bookmarkControllerProvider,
            badgeTagsReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider);

    // Cached, built on SocialProvider and the briefcase helper, so it follows both.
    this.chatReactiveDatasetProvider =
        ScopedProvider.create(
            ChatReactiveDataset_Factory.create(
                MembersInjectors.noOp(),
                provideAppSharedPrefsProvider,
                getObjectMapperProvider,
                getCommitHandlerProvider,
                socialProvider,
                briefcaseHelperProvider));

    // Must exist before chatControllerProvider, whose factory takes it.
    this.chatControllerMembersInjector =
        ChatController_MembersInjector.create(socialProvider, chatReactiveDatasetProvider);

    this.chatControllerProvider =
        ChatController_Factory.create(chatControllerMembersInjector);

    // Gets an unscoped ChatController provider next to the cached chat dataset.
    this.chatFragmentMembersInjector =
        ChatFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            chatReactiveDatasetProvider,
            profileReactiveDatasetProvider,
            badgeReactiveDatasetProvider,
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            chatControllerProvider,
            provideEventIdProvider,
            appMetadataHelperProvider,
            provideIsSingleProvider);

    // Shares the cached chat and badge tags datasets with other screens.
    this.converstationsFragmentMembersInjector =
        ConverstationsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            badgeTagsReactiveDatasetProvider,
            reactiveDataFacadeProvider,
            badgeReactiveDatasetProvider,
            chatReactiveDatasetProvider,
            flowUtilsProvider);

    // Base injector reused by SendMessageFragment and EditMessageFragment.
    this.basePostFragmentMembersInjector =
        BasePostFragment_MembersInjector.create(
            MembersInjectors.noOp(), reactiveDataFacadeProvider);

    // Must precede localTimelineManagerProvider, which wraps it.
    this.localTimelineManagerMembersInjector =
        LocalTimelineManager_MembersInjector.create(
            socialProvider, reactiveDataFacadeProvider, getOkHttpClientProvider, getAppContextProvider);

    this.localTimelineManagerProvider =
        ScopedProvider.create(LocalTimelineManager_Factory.create(localTimelineManagerMembersInjector));

    // Chains BasePostFragment's injector, so the facade comes from there and this list adds the
    // rest.
    this.sendMessageFragmentMembersInjector =
        SendMessageFragment_MembersInjector.create(
            basePostFragmentMembersInjector,
            socialProvider,
            getObjectMapperProvider,
            flowUtilsProvider,
            localTimelineManagerProvider,
            hubSettingsReactiveDatasetProvider);

    // Base of the login screens; SignupFragment and ProfileVerificationFragment reuse it.
    this.baseLoginFragmentMembersInjector =
        BaseLoginFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            hubSettingsReactiveDatasetProvider,
            houstonProvider,
            profileReactiveDatasetProvider,
            badgeReactiveDatasetProvider,
            myAttendeeDatasetProvider,
            reactiveDataFacadeProvider,
            getObjectMapperProvider,
            appMetadataHelperProvider,
            flowUtilsProvider,
            provideAppIdProvider);

    // SignupFragment adds nothing, so it reuses the base login injector.
    this.signupFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseLoginFragmentMembersInjector);

    // Chains the base login injector and adds SocialProvider and the profile dataset.
    this.profileVerificationFragmentMembersInjector =
        ProfileVerificationFragment_MembersInjector.create(
            baseLoginFragmentMembersInjector,
            socialProvider,
            profileReactiveDatasetProvider);

  }

  /**
   * Reads many fields assigned in initialize, so it must be called after it, as the constructor
   * does.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    // Built from the facade, stage preferences and mapper; its factory follows on the next
    // statement.
    this.timeLineCustomItemsProviderMembersInjector =
        TimeLineCustomItemsProvider_MembersInjector.create(
            reactiveDataFacadeProvider, providePreferencesProvider, getObjectMapperProvider);

    this.timeLineCustomItemsProvider =
        TimeLineCustomItemsProvider_Factory.create(timeLineCustomItemsProviderMembersInjector);

    // Not cached; the timeline aggregator is its only reader.
    this.timelinePollsReactiveDatasetProvider =
        TimelinePollsReactiveDataset_Factory.create(
            MembersInjectors.noOp(),
            providePreferencesProvider,
            getObjectMapperProvider,
            getCommitHandlerProvider,
            socialProvider);

    // Cached; it needs the custom items, the polls dataset and LocalTimelineManager, so those are
    // assigned first.
    this.timeLineAgregatorProvider =
        ScopedProvider.create(
            TimeLineAgregator_Factory.create(
                houstonProvider,
                reactiveDataFacadeProvider,
                hubSettingsReactiveDatasetProvider,
                socialProvider,
                timeLineCustomItemsProvider,
                providePreferencesProvider,
                getObjectMapperProvider,
                briefcaseHelperProvider,
                localTimelineManagerProvider,
                timelinePollsReactiveDatasetProvider));

    // Takes the cached aggregator together with the shared datasets and LocalTimelineManager.
    this.timeLineFragmentMembersInjector =
        TimeLineFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            timeLineAgregatorProvider,
            houstonProvider,
            hubSettingsReactiveDatasetProvider,
            reactiveDataFacadeProvider,
            myAttendeeDatasetProvider,
            keenHelperProvider,
            flowUtilsProvider,
            localTimelineManagerProvider,
            provideAppSharedPrefsProvider);

    // Shares SocialProvider, the facade, hub settings, KeenHelper and FlowUtils.
    this.postDetailsFragmentMembersInjector =
        PostDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            keenHelperProvider,
          flowUtilsProvider);

    // Reads the Context adapter directly, next to the shared social and timeline bindings.
    this.photoDetailsFragmentMembersInjector =
        PhotoDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            getAppContextProvider,
            keenHelperProvider,
            socialProvider,
            reactiveDataFacadeProvider,
            myAttendeeDatasetProvider,
            hubSettingsReactiveDatasetProvider,
            flowUtilsProvider,
            appMetadataHelperProvider,
            localTimelineManagerProvider);

    // Uses builder.restApiModule, which build() has already defaulted, so it is never null here.
    this.provideRssClientProvider =
        RestApiModule_ProvideRssClientFactory.create(
            builder.restApiModule, getObjectMapperProvider);

    // NewsQueryFragment is the only reader of the RSS client.
    this.newsQueryFragmentMembersInjector =
        NewsQueryFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideRssClientProvider);

    // Reads the unscoped reminder helper next to the cached chat, profile and badge datasets.
    this.notificationCenterFragmentMembersInjector =
        NotificationCenterFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            reminderHelperProvider,
            briefcaseHelperProvider,
            appMetadataHelperProvider,
            reactiveDataFacadeProvider,
            chatReactiveDatasetProvider,
            profileReactiveDatasetProvider,
            badgeReactiveDatasetProvider);

    // Fourth copy of the feature-fragment injector, for ExhibitorsFeature.
    this.abstractFeatureFragmentMembersInjector3 =
        (MembersInjector) AbstractFeatureFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            houstonProvider,
            bookmarkControllerProvider,
            provideBriefcaseEventIdProvider,
            hubSettingsReactiveDatasetProvider);

    this.searchableFeatureFragmentMembersInjector3 =
        MembersInjectors.delegatingTo(abstractFeatureFragmentMembersInjector3);

    // Chains the Exhibitors searchable injector and adds a BookmarkController provider.
    this.exhibitorsFragmentMembersInjector =
        ExhibitorsFragment_MembersInjector.create(
            searchableFeatureFragmentMembersInjector3, bookmarkControllerProvider);

    // ModalEventActivity reuses BaseAppActivity's injector unchanged.
    this.modalEventActivityMembersInjector =
        MembersInjectors.delegatingTo(baseAppActivityMembersInjector);

    this.requestADemoFragmentMembersInjector =
        RequestADemoFragment_MembersInjector.create(
            MembersInjectors.noOp(), houstonProvider);

    // Base of the logout-based screens; GeneralSettingsFragment and DevicesManageFragment reuse
    // it.
    this.baseLogoutFragmentMembersInjector =
        BaseLogoutFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            socialProvider,
            reactiveDataFacadeProvider,
            profileReactiveDatasetProvider);

    // GeneralSettingsFragment and DevicesManageFragment add no fields of their own.
    this.generalSettingsFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseLogoutFragmentMembersInjector);

    this.devicesManageFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseLogoutFragmentMembersInjector);

    // Adds social, facade and app preference providers on a no-op base.
    this.notificationSettingsFragmentMembersInjector =
        NotificationSettingsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            reactiveDataFacadeProvider,
            provideAppSharedPrefsProvider);

    this.socialPanelFragmentMembersInjector =
        SocialPanelFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            reactiveDataFacadeProvider,
            profileReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider,
            getObjectMapperProvider,
            socialProvider);

    // Reads the single-app flag, app metadata and Context to go with the facade.
    this.bookmarkByEventFragmentMembersInjector =
        BookmarkByEventFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            provideIsSingleProvider,
            appMetadataHelperProvider,
            getAppContextProvider,
            reactiveDataFacadeProvider);

    // Built only from earlier bindings: the briefcase helper, briefcase event id, KeenHelper and
    // reminder helper.
    this.sessionReminderControllerProvider =
        SessionReminderController_Factory.create(
            briefcaseHelperProvider,
            provideBriefcaseEventIdProvider,
            keenHelperProvider,
            reminderHelperProvider);

    // Receives both bookmark and reminder controllers, so it follows
    // sessionReminderControllerProvider.
    this.featureBookmarksFragmentMembersInjector =
        FeatureBookmarksFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideBriefcaseEventIdProvider,
            keenHelperProvider,
            houstonProvider,
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            appMetadataHelperProvider,
            briefcaseHelperProvider,
            bookmarkControllerProvider,
            sessionReminderControllerProvider);

    this.mapListFragmentMembersInjector =
        MapListFragment_MembersInjector.create(
            MembersInjectors.noOp(), keenHelperProvider, bookmarkControllerProvider);

    // The only service injector; it shares the chat dataset, facade and briefcase helper with the
    // screens.
    this.gcmIntentServiceMembersInjector =
        GcmIntentService_MembersInjector.create(
            MembersInjectors.noOp(),
            chatReactiveDatasetProvider,
            reactiveDataFacadeProvider,
            briefcaseHelperProvider,
            appMetadataHelperProvider,
            provideAppSharedPrefsProvider);

    // Combines the single-app flag, ids, preferences and three dataset bindings.
    this.eventBadgeSettingsFragmentMembersInjector =
        EventBadgeSettingsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideIsSingleProvider,
            socialProvider,
            provideAppIdProvider,
            provideEventIdProvider,
            provideAppSharedPrefsProvider,
            getObjectMapperProvider,
            reactiveDataFacadeProvider,
            myAttendeeDatasetProvider,
            badgeReactiveDatasetProvider);

    this.guideDashboardFragmentMembersInjector =
        GuideDashboardFragment_MembersInjector.create(
            MembersInjectors.noOp(), houstonProvider);

    this.guideDashboardGridFragmentMembersInjector =
        GuideDashboardGridFragment_MembersInjector.create(
            MembersInjectors.noOp(), houstonProvider, keenHelperProvider);

    this.webViewFragmentMembersInjector =
        WebViewFragment_MembersInjector.create(
            MembersInjectors.noOp(), reactiveDataFacadeProvider);

    // Chains WebViewFragment's injector, which supplies the facade, and adds app preferences.
    this.webViewFeatureFragmentMembersInjector =
        WebViewFeatureFragment_MembersInjector.create(
            webViewFragmentMembersInjector, provideAppSharedPrefsProvider);

    this.barcodeScannerFragmentMembersInjector =
        BarcodeScannerFragment_MembersInjector.create(
            MembersInjectors.noOp(), socialProvider);

    this.eventCodeFragmentMembersInjector =
        EventCodeFragment_MembersInjector.create(
            MembersInjectors.noOp(), reactiveDataFacadeProvider);

    this.guideDashboardListFragmentMembersInjector =
        GuideDashboardListFragment_MembersInjector.create(
            MembersInjectors.noOp(), houstonProvider, keenHelperProvider);

    this.resetPasswordStep1FragmentMembersInjector =
        ResetPasswordStep1Fragment_MembersInjector.create(
            MembersInjectors.noOp(), socialProvider);

    this.resetPasswordStep2FragmentMembersInjector =
        ResetPasswordStep2Fragment_MembersInjector.create(
            MembersInjectors.noOp(), socialProvider);

    // Reads the event id, app id and single-app flag next to SocialProvider and the facade.
    this.eventbriteLoginFragmentMembersInjector =
        EventbriteLoginFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppSharedPrefsProvider,
            getObjectMapperProvider,
            socialProvider,
            reactiveDataFacadeProvider,
            provideAppIdProvider,
            provideEventIdProvider,
            provideIsSingleProvider);

    // Shares the bookmark and reminder controllers with the schedule and details screens.
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            reactiveDataFacadeProvider,
            bookmarkControllerProvider,
            sessionReminderControllerProvider,
            hubSettingsReactiveDatasetProvider,
            keenHelperProvider);

    this.scheduleFilteredListFragmentMembersInjector =
        ScheduleFilteredListFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            keenHelperProvider,
            sessionReminderControllerProvider);

    // Not cached; it follows FlowUtils and the briefcase helper, which it takes.
    this.ratingPanelControllerProvider =
        RatingPanelController_Factory.create(
            socialProvider,
            reactiveDataFacadeProvider,
            briefcaseHelperProvider,
            appMetadataHelperProvider,
            flowUtilsProvider,
            provideEventIdProvider,
            hubSettingsReactiveDatasetProvider);

    // Must precede guideActionFabControllerProvider, whose factory takes it.
    this.guideActionFabControllerMembersInjector =
        GuideActionFabController_MembersInjector.create(
            bookmarkControllerProvider,
            sessionReminderControllerProvider,
            briefcaseHelperProvider,
            getAppContextProvider);

    this.guideActionFabControllerProvider =
        GuideActionFabController_Factory.create(guideActionFabControllerMembersInjector);

    // Exhibitor details injector; it needs the rating, reminder, bookmark and fab controller
    // providers, all assigned above.
    this.baseDetailsFragmentMembersInjector =
        BaseDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            ratingPanelControllerProvider,
            sessionReminderControllerProvider,
            bookmarkControllerProvider,
            guideActionFabControllerProvider,
            houstonProvider,
            keenHelperProvider,
            hubSettingsReactiveDatasetProvider);

    // The raw cast adapts the Exhibitor-typed injector so it can be delegated to
    // ExhibitorDetailsFragment.
    this.exhibitorDetailsFragmentMembersInjector =
        MembersInjectors.delegatingTo((MembersInjector) baseDetailsFragmentMembersInjector);

    this.exhibitMapQueryFragmentMembersInjector =
        ExhibitMapQueryFragment_MembersInjector.create(
            MembersInjectors.noOp(), getOkHttpClientProvider);

    // Chains the BasePostFragment injector, like SendMessageFragment, and shares
    // LocalTimelineManager with it.
    this.editMessageFragmentMembersInjector =
        EditMessageFragment_MembersInjector.create(
            basePostFragmentMembersInjector,
            socialProvider,
            reactiveDataFacadeProvider,
            localTimelineManagerProvider);

    this.socialButtonsFragmentMembersInjector =
        SocialButtonsFragment_MembersInjector.create(
            MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider);

    this.likesListFragmentMembersInjector =
        LikesListFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            bookmarkControllerProvider,
            socialProvider,
            flowUtilsProvider);

    this.sessionPollsFragmentMembersInjector =
        SessionPollsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            keenHelperProvider,
            hubSettingsReactiveDatasetProvider);

    // Base for the social content adapters; TimeLineAdapter below reuses it.
    this.baseSocialContentAdapterMembersInjector =
        BaseSocialContentAdapter_MembersInjector.create(
            MembersInjectors.noOp(),
            flowUtilsProvider,
            socialProvider,
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            appMetadataHelperProvider,
            localTimelineManagerProvider);

    // TimeLineAdapter adds no fields, so it reuses the base social content injector.
    this.timeLineAdapterMembersInjector =
        MembersInjectors.delegatingTo(baseSocialContentAdapterMembersInjector);

    this.mentionsFragmentMembersInjector =
        MentionsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider);

    this.twitterQueryFragmentMembersInjector =
        TwitterQueryFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            flowUtilsProvider,
            profileReactiveDatasetProvider,
            appMetadataHelperProvider);

    this.adsGalleryFragmentMembersInjector =
        AdsGalleryFragment_MembersInjector.create(
            MembersInjectors.noOp(), getObjectMapperProvider, keenHelperProvider);

    this.changePasswordFragmentMembersInjector =
        ChangePasswordFragment_MembersInjector.create(
            MembersInjectors.noOp(), socialProvider);

    // The widest fragment injector in this half; it needs the guide fab controller, so it follows
    // it.
    this.attendeeProfileFragmentMembersInjector =
        AttendeeProfileFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            houstonProvider,
            reactiveDataFacadeProvider,
            myAttendeeDatasetProvider,
            badgeTagsReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider,
            getObjectMapperProvider,
            keenHelperProvider,
            flowUtilsProvider,
            provideIsSingleProvider,
            guideActionFabControllerProvider);

    this.attendeeAdapterMembersInjector =
        AttendeeAdapter_MembersInjector.create(
            MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider);

    this.profileTagsFragmentMembersInjector =
        ProfileTagsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            badgeTagsReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider);

    this.addTagFragmentMembersInjector =
        AddTagFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideBriefcaseEventIdProvider,
            bookmarkControllerProvider,
            sessionReminderControllerProvider,
            reactiveDataFacadeProvider);

    this.newNoteFragmentMembersInjector =
        NewNoteFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideEventIdProvider,
            provideBriefcaseEventIdProvider,
            appMetadataHelperProvider,
            reactiveDataFacadeProvider);

    this.profileContactsFragmentMembersInjector =
        ProfileContactsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            flowUtilsProvider,
            socialProvider,
            getObjectMapperProvider);

    this.profileInformationFragmentMembersInjector =
        ProfileInformationFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            reactiveDataFacadeProvider,
            hubSettingsReactiveDatasetProvider,
            flowUtilsProvider);

    this.viewNoteFragmentMembersInjector =
        ViewNoteFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideEventIdProvider,
            provideAppIdProvider,
            reactiveDataFacadeProvider,
            keenHelperProvider);

    // Chains the BaseAppActivity injector and adds app preferences.
    this.logoutActivityMembersInjector =
        LogoutActivity_MembersInjector.create(baseAppActivityMembersInjector, provideAppSharedPrefsProvider);

    this.changeEmailFragmentMembersInjector =
        ChangeEmailFragment_MembersInjector.create(
            MembersInjectors.noOp(), socialProvider, profileReactiveDatasetProvider);

    // AddEmailFragment reuses the ChangeEmailFragment injector unchanged.
    this.addEmailFragmentMembersInjector =
        MembersInjectors.delegatingTo(changeEmailFragmentMembersInjector);

    this.ratingFragmentMembersInjector =
        RatingFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            socialProvider,
            hubSettingsReactiveDatasetProvider,
            provideBriefcaseEventIdProvider);

    // Uses the rating panel and guide fab controllers that also serve the details fragments.
    this.sessionFragmentMembersInjector =
        SessionFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            keenHelperProvider,
            socialProvider,
            houstonProvider,
            bookmarkControllerProvider,
            ratingPanelControllerProvider,
            guideActionFabControllerProvider);

    this.dayFragmentMembersInjector =
        DayFragment_MembersInjector.create(
            MembersInjectors.noOp(), sessionReminderControllerProvider, keenHelperProvider);

    // Speaker copy of the details injector, with the same providers as the Exhibitor one.
    this.baseDetailsFragmentMembersInjector1 =
        BaseDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            ratingPanelControllerProvider,
            sessionReminderControllerProvider,
            bookmarkControllerProvider,
            guideActionFabControllerProvider,
            houstonProvider,
            keenHelperProvider,
            hubSettingsReactiveDatasetProvider);

    this.speakerDetailsFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseDetailsFragmentMembersInjector1);

    // Sponsor copy of the details injector, again with the same providers.
    this.baseDetailsFragmentMembersInjector2 =
        BaseDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            ratingPanelControllerProvider,
            sessionReminderControllerProvider,
            bookmarkControllerProvider,
            guideActionFabControllerProvider,
            houstonProvider,
            keenHelperProvider,
            hubSettingsReactiveDatasetProvider);

    this.sponsorDetailsFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseDetailsFragmentMembersInjector2);

    this.myScheduleFragmentMembersInjector =
        MyScheduleFragment_MembersInjector.create(
            MembersInjectors.noOp(), sessionReminderControllerProvider);

    this.attendeeFilteredListFragmentMembersInjector =
        AttendeeFilteredListFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            keenHelperProvider,
            reactiveDataFacadeProvider,
            bookmarkControllerProvider,
            badgeTagsReactiveDatasetProvider,
            hubSettingsReactiveDatasetProvider);

    // ModalActivity reuses BaseAppActivity's injector; SingleActivity below delegates to this one
    // in turn.
    this.modalActivityMembersInjector =
        MembersInjectors.delegatingTo(baseAppActivityMembersInjector);

    this.mapsFilteredListFragmentMembersInjector =
        MapsFilteredListFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            keenHelperProvider,
            reactiveDataFacadeProvider,
            bookmarkControllerProvider);

    // Reads the stage preferences rather than the app shared preferences.
    this.schedulePagerFragmentMembersInjector =
        SchedulePagerFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePreferencesProvider, houstonProvider);

    this.placeFragmentMembersInjector =
        PlaceFragment_MembersInjector.create(
            MembersInjectors.noOp(), guideActionFabControllerProvider);

    this.fullScreenActivityMembersInjector =
        MembersInjectors.delegatingTo(baseAppActivityMembersInjector);

    this.interactiveMapFragmentMembersInjector =
        InteractiveMapFragment_MembersInjector.create(
            MembersInjectors.noOp(), getOkHttpClientProvider, keenHelperProvider);

    // Reads the app id, single-app flag, HoustonProvider and app preferences.
    this.accessCodeFragmentMembersInjector =
        AccessCodeFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideAppIdProvider,
            provideIsSingleProvider,
            houstonProvider,
            provideAppSharedPrefsProvider,
            hubSettingsReactiveDatasetProvider);

    // Delegates to the ModalActivity injector, so SingleActivity gets exactly BaseAppActivity's
    // fields.
    this.singleActivityMembersInjector =
        MembersInjectors.delegatingTo(modalActivityMembersInjector);

    this.tweetDetailsFragmentMembersInjector =
        TweetDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(), hubSettingsReactiveDatasetProvider);
  }

  /**
   * Runs the About feature-fragment injector by way of two delegations.
   */
  @Override
  public void inject(AboutListFragment fragment) {
    aboutListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LeftMenuFragment fragment) {
    leftMenuFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Runs the drawer injector, which also fills BaseMainActivity's fields and, through
   * BaseMainWtfActivity, BaseAppActivity's fields.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DetailsActivity activity) {
    detailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideActivity activity) {
    // Fills BaseAppActivity, BaseMainActivity and GuideActivity fields, but not the navigation
    // drawer ones.
    guideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DetailsGuideActivity activity) {
    detailsGuideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpeakersFragment fragment) {
    speakersFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SponsorsFragment fragment) {
    sponsorsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventsListFragment fragment) {
    eventsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BadgePanelFragment fragment) {
    badgePanelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventCardFragment fragment) {
    eventCardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeFragment fragment) {
    attendeeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatFragment fragment) {
    chatFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConverstationsFragment fragment) {
    converstationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SendMessageFragment fragment) {
    sendMessageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills only what BaseLoginFragment declares.
   */
  @Override
  public void inject(SignupFragment fragment) {
    signupFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileVerificationFragment fragment) {
    profileVerificationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimeLineFragment fragment) {
    timeLineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PostDetailsFragment fragment) {
    postDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PhotoDetailsFragment fragment) {
    photoDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewsQueryFragment fragment) {
    newsQueryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationCenterFragment fragment) {
    notificationCenterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExhibitorsFragment fragment) {
    exhibitorsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ModalEventActivity activity) {
    modalEventActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RequestADemoFragment fragment) {
    requestADemoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GeneralSettingsFragment fragment) {
    // Fills only BaseLogoutFragment's fields, shared with DevicesManageFragment below.
    generalSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DevicesManageFragment fragment) {
    devicesManageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationSettingsFragment fragment) {
    notificationSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SocialPanelFragment fragment) {
    socialPanelFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BookmarkByEventFragment fragment) {
    bookmarkByEventFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FeatureBookmarksFragment fragment) {
    featureBookmarksFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The first call builds HoustonProvider through its factory; later calls on this component
   * return that same cached instance.
   */
  @Override
  public HoustonProvider getHoustonProvider() {
    return houstonProvider.get();
  }

  /**
   * Returns the component's single cached ReactiveDataFacade, building it on the first call.
   */
  @Override
  public ReactiveDataFacade getReactiveDataFacade() {
    return reactiveDataFacadeProvider.get();
  }

  @Override
  public void inject(MapListFragment fragment) {
    mapListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GcmIntentService service) {
    // Fills GcmIntentService with the shared chat dataset, facade, briefcase helper, app metadata
    // and app preferences.
    gcmIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(EventBadgeSettingsFragment fragment) {
    eventBadgeSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuideDashboardFragment fragment) {
    guideDashboardFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuideDashboardGridFragment fragment) {
    guideDashboardGridFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebViewFeatureFragment fragment) {
    webViewFeatureFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BarcodeScannerFragment fragment) {
    barcodeScannerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventCodeFragment fragment) {
    eventCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GuideDashboardListFragment fragment) {
    guideDashboardListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPasswordStep1Fragment fragment) {
    resetPasswordStep1FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ResetPasswordStep2Fragment fragment) {
    resetPasswordStep2FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EventbriteLoginFragment fragment) {
    eventbriteLoginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleFilteredListFragment fragment) {
    scheduleFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExhibitorDetailsFragment fragment) {
    // Runs the Exhibitor-typed details injector through delegation.
    exhibitorDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExhibitMapQueryFragment fragment) {
    exhibitMapQueryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditMessageFragment fragment) {
    editMessageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SocialButtonsFragment fragment) {
    socialButtonsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LikesListFragment fragment) {
    likesListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SessionPollsFragment fragment) {
    sessionPollsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimeLineAdapter adapter) {
    // Fills only BaseSocialContentAdapter's fields.
    timeLineAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(MentionsFragment fragment) {
    mentionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TwitterQueryFragment fragment) {
    twitterQueryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AdsGalleryFragment fragment) {
    adsGalleryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangePasswordFragment fragment) {
    changePasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeProfileFragment fragment) {
    attendeeProfileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeAdapter adapter) {
    attendeeAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(ProfileTagsFragment fragment) {
    profileTagsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddTagFragment fragment) {
    addTagFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NewNoteFragment fragment) {
    newNoteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileContactsFragment fragment) {
    profileContactsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileInformationFragment fragment) {
    profileInformationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ViewNoteFragment fragment) {
    viewNoteFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LogoutActivity activity) {
    logoutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddEmailFragment fragment) {
    // Fills the same fields as ChangeEmailFragment.
    addEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RatingFragment fragment) {
    ratingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SessionFragment fragment) {
    sessionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DayFragment fragment) {
    dayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SpeakerDetailsFragment fragment) {
    // Runs the Speaker-typed details injector.
    speakerDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SponsorDetailsFragment fragment) {
    // Runs the Sponsor-typed details injector.
    sponsorDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MyScheduleFragment fragment) {
    myScheduleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeFilteredListFragment fragment) {
    attendeeFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AttendeeFilterFragment fragment) {
    // Uses the library's no-op injector, so no field of the fragment is touched; the method exists
    // because AppStageComponent declares it.
    MembersInjectors.noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ModalActivity activity) {
    modalActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MapsFilteredListFragment fragment) {
    mapsFilteredListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SchedulePagerFragment fragment) {
    schedulePagerFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Nothing here caches this binding, so each call goes back to SessionReminderController_Factory.
   */
  @Override
  public SessionReminderController getSessionReminderController() {
    return sessionReminderControllerProvider.get();
  }

  @Override
  public void inject(PlaceFragment fragment) {
    placeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangeEmailFragment fragment) {
    changeEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FullScreenActivity activity) {
    fullScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InteractiveMapFragment fragment) {
    interactiveMapFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccessCodeFragment fragment) {
    accessCodeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SingleActivity activity) {
    // Fills only BaseAppActivity's fields, after two delegations.
    singleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TweetDetailsFragment fragment) {
    tweetDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the three modules before the component is built; appStageModule and appModule are
   * required, and restApiModule is optional.
   */
  public static final class Builder {
    private AppStageModule appStageModule;

    private AppModule appModule;

    private RestApiModule restApiModule;

    private Builder() {}

    /**
     * Checks run in a fixed order, so a missing appStageModule is reported even when appModule is
     * also missing. The default RestApiModule is stored back in the builder, so a later build()
     * reuses it; each build() still returns a new component with its own cached instances.
     */
    public AppStageComponent build() {
      if (appStageModule == null) {
        throw new IllegalStateException("appStageModule must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (restApiModule == null) {
        this.restApiModule = new RestApiModule();
      }
      return new DaggerAppStageComponent(this);
    }

    /**
     * Rejects null at once so the problem shows at the call site rather than in build(); calling
     * it again replaces the earlier module.
     */
    public Builder appStageModule(AppStageModule appStageModule) {
      if (appStageModule == null) {
        throw new NullPointerException("appStageModule");
      }
      this.appStageModule = appStageModule;
      return this;
    }

    /**
     * Rejects null at once; the anonymous providers read this module when the component is
     * constructed.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    /**
     * Optional: it rejects null, and when it is not called, build() supplies a new RestApiModule.
     */
    public Builder restApiModule(RestApiModule restApiModule) {
      if (restApiModule == null) {
        throw new NullPointerException("restApiModule");
      }
      this.restApiModule = restApiModule;
      return this;
    }
  }
}
