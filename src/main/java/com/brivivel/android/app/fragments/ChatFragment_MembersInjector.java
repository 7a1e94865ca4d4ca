/*
 * Fills a ChatFragment's fields after the BaseAppFragment injector has filled the inherited ones.
 * Nine providers feed it: the chat, profile, badge and hub-settings datasets, the data facade, the
 * chat controller, metadata helper, an event id string and a single-mode flag. The constructor
 * stores the providers; injectMembers reads each one once per call and writes the result into the
 * same-named fragment field. create is a static shortcut for the constructor.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  /**
   * Fills the fields the fragment inherits from BaseAppFragment.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ChatReactiveDataset> chatDatasetProvider;
  private final Provider<ProfileReactiveDataset> profileDatasetProvider;
  private final Provider<BadgeReactiveDataset> badgeDatasetProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;
  private final Provider<ChatController> chatControllerProvider;
  /**
   * Supplies a plain String, not a service, so the fragment keeps the event id that is current
   * when it is injected.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<AppMetadataHelper> metadataHelperProvider;
  /**
   * Supplies the single-mode flag as a boxed Boolean; the fragment receives the value the provider
   * returns at injection time.
   */
  private final Provider<Boolean> singleModeProvider;

  public ChatFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<Boolean> singleModeProvider) {
    // Asserts run only with Java assertions enabled. Without them, any null provider is stored and
    // fails on its first get() in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chatDatasetProvider != null;
    this.chatDatasetProvider = chatDatasetProvider;
    assert profileDatasetProvider != null;
    this.profileDatasetProvider = profileDatasetProvider;
    assert badgeDatasetProvider != null;
    this.badgeDatasetProvider = badgeDatasetProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
    assert chatControllerProvider != null;
    this.chatControllerProvider = chatControllerProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert metadataHelperProvider != null;
    this.metadataHelperProvider = metadataHelperProvider;
    assert singleModeProvider != null;
    this.singleModeProvider = singleModeProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment is rejected up front, before the supertype injector or any of the nine
    // providers runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled before the chat-specific ones.
    supertypeInjector.injectMembers(instance);
    // The fields below are set in constructor-parameter order, each from one get() call made at
    // this moment.
    instance.chatDataset = chatDatasetProvider.get();
    instance.profileDataset = profileDatasetProvider.get();
    instance.badgeDataset = badgeDatasetProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
    instance.chatController = chatControllerProvider.get();
    // The event id and the single-mode flag are copied as values. The fragment does not see later
    // changes unless it is injected again.
    instance.eventId = eventIdProvider.get();
    instance.metadataHelper = metadataHelperProvider.get();
    instance.singleMode = singleModeProvider.get();
  }

  public static MembersInjector<ChatFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ProfileReactiveDataset> profileDatasetProvider,
      Provider<BadgeReactiveDataset> badgeDatasetProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider,
      Provider<ChatController> chatControllerProvider,
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> metadataHelperProvider,
      Provider<Boolean> singleModeProvider) {
    // Static factory; passes the arguments straight to the constructor in the same order.
    return new ChatFragment_MembersInjector(supertypeInjector, chatDatasetProvider, profileDatasetProvider, badgeDatasetProvider, dataFacadeProvider, hubSettingsDatasetProvider, chatControllerProvider, eventIdProvider, metadataHelperProvider, singleModeProvider);
  }
}
